package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

/**
 * Stand-in for libGDX's Sprite (obfuscated member names as this code sees them): a texture with a
 * position and size, drawn through a batch.
 */
public class j extends m {

    private float x, y, width, height;

    public j(com.badlogic.gdx.graphics.m texture) {
        super(texture);
        width = texture.e();
        height = texture.f();
    }

    /** The width. */
    public float f() {
        return width;
    }

    /** The height. */
    public float g() {
        return height;
    }

    /** The x position. */
    public float d() {
        return x;
    }

    /** The y position. */
    public float e() {
        return y;
    }

    /** Sets the position. */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Sets the x position. */
    public void a(float x) {
        this.x = x;
    }

    /** Sets the y position. */
    public void b(float y) {
        this.y = y;
    }

    /** Centres the origin; rotation is not drawn here, so there is nothing to keep. */
    public void a() {
    }

    /** Sets the tint; nothing is drawn here, so there is nothing to keep. */
    public void a(Color tint) {
    }

    /** Draws the sprite at its position and size. */
    public void a(a_2 batch) {
        batch.a(this, x, y, width, height);
    }

    /** The rectangle the sprite covers. */
    public com.badlogic.gdx.math.j c() {
        return new com.badlogic.gdx.math.j(x, y, width, height);
    }
}
