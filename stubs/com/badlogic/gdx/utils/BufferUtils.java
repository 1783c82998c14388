package com.badlogic.gdx.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Stand-in for libGDX's BufferUtils.
 */
public class BufferUtils {

    /** Copies bytes from the array to the start of the buffer. */
    public static void copy(byte[] src, int srcOffset, Buffer dst, int numElements) {
        ByteBuffer bytes = (ByteBuffer) dst;
        bytes.position(0);
        bytes.put(src, srcOffset, numElements);
        bytes.position(0);
    }
}
