package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's Vector2 (obfuscated member names as this code sees them): x is d, y is e.
 */
public class Vector2 {

    public float d, e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.d = x;
        this.e = y;
    }

    /** Sets the components. */
    public Vector2 a(float x, float y) {
        this.d = x;
        this.e = y;
        return this;
    }

    /** The distance to the other vector. */
    public float c(Vector2 v) {
        float dx = v.d - d, dy = v.e - e;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
