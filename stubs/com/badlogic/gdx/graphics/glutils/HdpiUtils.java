package com.badlogic.gdx.graphics.glutils;

/**
 * Stand-in for libGDX's HdpiUtils, a renderer stand-in: there is no GL viewport to set.
 */
public class HdpiUtils {

    /** Sets the GL viewport in screen pixels. */
    public static void glViewport(int x, int y, int width, int height) {
    }
}
