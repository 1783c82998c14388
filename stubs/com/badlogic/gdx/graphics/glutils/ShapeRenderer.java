package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX's ShapeRenderer, a renderer stand-in: every call is accepted and nothing is
 * drawn.
 */
public class ShapeRenderer {

    /** Shape types. */
    public enum ShapeType {
        Filled
    }

    /** Sets whether the shape type may change between begin and end. */
    public void setAutoShapeType(boolean autoShapeType) {
    }

    /** Sets the projection matrix. */
    public void setProjectionMatrix(Matrix4 projection) {
    }

    /** Begins drawing shapes of the type. */
    public void begin(ShapeType type) {
    }

    /** Sets the colour. */
    public void setColor(Color color) {
    }

    /** Draws a circle. */
    public void circle(float x, float y, float radius) {
    }

    /** Ends drawing shapes. */
    public void end() {
    }
}
