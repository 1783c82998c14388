package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's Color (obfuscated member names as this code sees them): red I, green J,
 * blue K and alpha L, each from 0 to 1.
 */
public class Color {

    /** White. */
    public static final Color b = new Color(1f, 1f, 1f, 1f);
    /** Black. */
    public static final Color g = new Color(0f, 0f, 0f, 1f);

    public float I, J, K, L;

    public Color(float r, float g, float b, float a) {
        this.I = r;
        this.J = g;
        this.K = b;
        this.L = a;
    }
}
