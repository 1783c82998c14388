package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX's Batch: the draw calls made through it.
 */
public interface Batch {

    /** Draws a texture into the given rectangle. */
    void draw(Texture texture, float x, float y, float width, float height);

    /** Draws a region into the given rectangle. */
    void draw(m region, float x, float y, float width, float height);
}
