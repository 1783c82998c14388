package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for libGDX's Graphics (obfuscated member names as this code sees them).
 */
public interface Graphics {

    /** The GL20 instance. */
    GL20 a();

    /** Width of the drawing surface in pixels. */
    int b();

    /** Height of the drawing surface in pixels. */
    int c();

    /** Width of the back buffer in pixels. */
    int d();

    /** Height of the back buffer in pixels. */
    int e();

    /** Seconds between the last two frames. */
    float f();
}
