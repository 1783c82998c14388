package com.badlogic.gdx.math;

import java.util.Random;

/**
 * Stand-in for libGDX's MathUtils.
 */
public class MathUtils {

    private static final Random random = new Random();

    /** A random number from start to end, both included. */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** A random number from start to end. */
    public static float random(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** The nearest whole number. */
    public static int round(float value) {
        return Math.round(value);
    }
}
