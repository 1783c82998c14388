package com.badlogic.gdx.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for libGDX's Base64Coder.
 */
public class Base64Coder {

    /** Encodes the string's UTF-8 bytes. */
    public static String encodeString(String string) {
        return Base64.getEncoder().encodeToString(string.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes to bytes. */
    public static byte[] decode(String string) {
        return Base64.getDecoder().decode(string);
    }
}
