package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for libGDX's Graphics.
 */
public interface Graphics {

    /** The GL20 instance. */
    GL20 getGL20();

    /** Width of the drawing surface in pixels. */
    int getWidth();

    /** Height of the drawing surface in pixels. */
    int getHeight();

    /** Width of the back buffer in pixels. */
    int getBackBufferWidth();

    /** Height of the back buffer in pixels. */
    int getBackBufferHeight();

    /** Seconds between the last two frames. */
    float getDeltaTime();
}
