package com.badlogic.gdx.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import java.nio.ByteBuffer;

/**
 * Stand-in for libGDX's ScreenUtils.
 */
public class ScreenUtils {

    /** Reads RGBA pixels of the frame; with flipY the rows come top first. */
    public static byte[] getFrameBufferPixels(int x, int y, int width, int height, boolean flipY) {
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        Gdx.gl20.glReadPixels(x, y, width, height, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);
        byte[] lines = new byte[width * height * 4];
        int lineLength = width * 4;
        for (int i = 0; i < height; i++) {
            pixels.position((flipY ? height - i - 1 : i) * lineLength);
            pixels.get(lines, i * lineLength, lineLength);
        }
        return lines;
    }
}
