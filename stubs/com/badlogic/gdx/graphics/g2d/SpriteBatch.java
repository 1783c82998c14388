package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX's SpriteBatch, a renderer stand-in: every call is accepted and nothing is
 * drawn.
 */
public class SpriteBatch implements Batch {

    /** Begins a batch. */
    public void begin() {
    }

    /** Ends a batch. */
    public void end() {
    }

    /** Sets the projection matrix. */
    public void setProjectionMatrix(Matrix4 projection) {
    }

    /** Sets the blend function. */
    public void setBlendFunction(int srcFunc, int dstFunc) {
    }

    @Override
    public void draw(Texture texture, float x, float y, float width, float height) {
    }

    /** Draws part of a texture into the given rectangle, flipped as asked. */
    public void draw(Texture texture, float x, float y, float width, float height, int srcX, int srcY,
                  int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
    }

    /** Draws a region at its own size. */
    public void draw(m region, float x, float y) {
    }

    @Override
    public void draw(m region, float x, float y, float width, float height) {
    }

    /** Draws a region scaled and rotated about the origin. */
    public void draw(m region, float x, float y, float originX, float originY, float width, float height, float scaleX,
                  float scaleY, float rotation) {
    }
}
