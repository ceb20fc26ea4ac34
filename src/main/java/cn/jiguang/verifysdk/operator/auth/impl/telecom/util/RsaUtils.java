/*
 * Loads an RSA public key from Base64 DER and encrypts UTF-8 text with it, returning hex through
 * CryptoUtils.
 */
package cn.jiguang.verifysdk.operator.auth.impl.telecom.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    // Base64 of an X.509 SubjectPublicKeyInfo
    public static RSAPublicKey loadPublicKey(String base64) throws Exception {
        byte[] der = Base64.decode(base64, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    // RSA with PKCS#1 v1.5 padding, as hex
    public static String encrypt(String text, RSAPublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The hex is twice the modulus length: a 2048-bit key gives 256 bytes, 512 characters, and
        // takes at most 245 bytes of text.
        return CryptoUtils.toHex(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
