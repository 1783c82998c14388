package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for libGDX's Batch: the draw calls made through it.
 */
public interface a_2 {

    /** Draws a texture into the given rectangle. */
    void a(com.badlogic.gdx.graphics.m texture, float x, float y, float width, float height);

    /** Draws a region into the given rectangle. */
    void a(m region, float x, float y, float width, float height);
}
