/*
 * Generates random AES keys and encrypts or decrypts UTF-8 text under them, converting the
 * ciphertext to and from hex. TelecomResult decrypts response data with the key passed to its
 * parse method.
 */
package cn.jiguang.verifysdk.operator.auth.impl.telecom.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (CBC, PKCS5 padding, zero IV) with a 16-character key; ciphertext travels as hex.
 */
public class SignHelper {
    /**
     * 62 letters and digits, so each key character is picked uniformly from 62.
     */
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    // A new random 16-character key; a null random uses a fresh SecureRandom
    public static String generateKey(SecureRandom random) {
        if (random == null) {
            random = new SecureRandom();
        }
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String encrypt(String text, String key) {
        try {
            return CryptoUtils.toHex(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String hex, String key) throws Exception {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // Each pair of hex digits becomes one byte, so "0aff" gives 0x0A and 0xFF; an odd
            // trailing digit is dropped, and a non-hex pair throws NumberFormatException.
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key's UTF-8 bytes set the cipher size: 16 ASCII characters give AES-128, and byte
        // lengths other than 16, 24 or 32 fail at init.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }
}
