/*
 * Hash and hex helpers: sign returns an HMAC-SHA1 digest of UTF-8 text, and toHex renders bytes as
 * text.
 */
package cn.jiguang.verifysdk.operator.auth.impl.telecom.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    // HMAC-SHA1 of data keyed with secret; throws if secret is null
    public static byte[] sign(String data, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Checked JCE exceptions are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    // Lower-case hex, two digits a byte
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xF undoes sign extension: the byte -1 gives 15 and 15, which is
            // written as ff.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
