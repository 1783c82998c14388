package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX's FrameBuffer, a renderer stand-in: an off-screen surface whose colour
 * texture has the buffer's size; nothing is drawn into it.
 */
public class FrameBuffer {

    private final Texture texture;

    public FrameBuffer(Pixmap.Format format, int width, int height, boolean hasDepth) {
        texture = new Texture(width, height);
    }

    /** Starts drawing into the buffer. */
    public void begin() {
    }

    /** Goes back to drawing on the screen. */
    public void end() {
    }

    /** The colour texture. */
    public Texture getColorBufferTexture() {
        return texture;
    }
}
