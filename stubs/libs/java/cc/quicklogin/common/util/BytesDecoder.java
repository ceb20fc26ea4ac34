package cc.quicklogin.common.util;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the sign-in SDK's string decoder. It does NOT decode: the byte arrays come back
 * as their raw ISO-8859-1 characters, so the names OaidHelper builds from them stay scrambled
 * and the vendor lookups that use them find nothing.
 */
public class BytesDecoder {
    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
