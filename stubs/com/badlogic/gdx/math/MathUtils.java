package com.badlogic.gdx.math;

import java.util.Random;

/**
 * Stand-in for libGDX's MathUtils (obfuscated member names as this code sees them).
 */
public class MathUtils {

    private static final Random random = new Random();

    /** A random number from start to end, both included. */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** A random number from start to end. */
    public static float a(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** The nearest whole number. */
    public static int e(float value) {
        return Math.round(value);
    }
}
