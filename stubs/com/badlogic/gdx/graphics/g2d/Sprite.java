package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

/**
 * Stand-in for libGDX's Sprite: a texture with a
 * position and size, drawn through a batch.
 */
public class Sprite extends m {

    private float x, y, width, height;

    public Sprite(Texture texture) {
        super(texture);
        width = texture.getWidth();
        height = texture.getHeight();
    }

    /** The width. */
    public float getWidth() {
        return width;
    }

    /** The height. */
    public float getHeight() {
        return height;
    }

    /** The x position. */
    public float getX() {
        return x;
    }

    /** The y position. */
    public float getY() {
        return y;
    }

    /** Sets the position. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Sets the x position. */
    public void setX(float x) {
        this.x = x;
    }

    /** Sets the y position. */
    public void setY(float y) {
        this.y = y;
    }

    /** Centres the origin; rotation is not drawn here, so there is nothing to keep. */
    public void setOriginCenter() {
    }

    /** Sets the tint; nothing is drawn here, so there is nothing to keep. */
    public void setColor(Color tint) {
    }

    /** Draws the sprite at its position and size. */
    public void draw(Batch batch) {
        batch.draw(this, x, y, width, height);
    }

    /** The rectangle the sprite covers. */
    public Rectangle getBoundingRectangle() {
        return new Rectangle(x, y, width, height);
    }
}
