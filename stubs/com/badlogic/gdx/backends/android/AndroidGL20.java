package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Stand-in for libGDX's AndroidGL20, a renderer stand-in: the only thing a frame holds is the
 * colour it was last cleared with, and reading pixels gives that colour.
 */
public class AndroidGL20 implements GL20 {

    private final float[] clearColor = new float[]{0f, 0f, 0f, 1f};
    private final float[] frameColor = new float[]{0f, 0f, 0f, 1f};

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    @Override
    public void glClear(int mask) {
        if ((mask & GL_COLOR_BUFFER_BIT) != 0) {
            System.arraycopy(clearColor, 0, frameColor, 0, 4);
        }
    }

    /** Fills the buffer with RGBA bytes of the frame's colour. */
    @Override
    public void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
        ByteBuffer bytes = (ByteBuffer) pixels;
        for (int i = 0; i < width * height; i++) {
            for (int c = 0; c < 4; c++) {
                bytes.put((byte) Math.round(Math.max(0f, Math.min(1f, frameColor[c])) * 255));
            }
        }
        bytes.flip();
    }
}
