package com.badlogic.gdx.graphics.glutils;

/**
 * Stand-in for libGDX's HdpiUtils, a renderer stand-in: there is no GL viewport to set.
 */
public class f {

    /** Sets the GL viewport in screen pixels. */
    public static void b(int x, int y, int width, int height) {
    }
}
