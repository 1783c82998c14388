package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's Color: red, green, blue and alpha, each from 0 to 1.
 */
public class Color {

    /** White. */
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    /** Black. */
    public static final Color BLACK = new Color(0f, 0f, 0f, 1f);

    public float r, g, b, a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
