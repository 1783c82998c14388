package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.m;

/**
 * Stand-in for libGDX's FrameBuffer, a renderer stand-in: an off-screen surface whose colour
 * texture has the buffer's size; nothing is drawn into it.
 */
public class c {

    private final m texture;

    public c(Pixmap.Format format, int width, int height, boolean hasDepth) {
        texture = new m(width, height);
    }

    /** Starts drawing into the buffer. */
    public void f() {
    }

    /** Goes back to drawing on the screen. */
    public void h() {
    }

    /** The colour texture. */
    public m i() {
        return texture;
    }
}
