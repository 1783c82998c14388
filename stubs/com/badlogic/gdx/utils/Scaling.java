package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

/**
 * Stand-in for libGDX's Scaling: how a source size is fitted to a target size.
 */
public enum Scaling {

    /** Fills the target, not keeping the aspect ratio. */
    stretch;

    /** The scaled size; the returned vector is reused by the next call. */
    public Vector2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        return temp.set(targetWidth, targetHeight);
    }

    private static final Vector2 temp = new Vector2();
}
