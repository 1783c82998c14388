package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for libGDX's Cell: one actor's place in
 * a table row, with its size and padding.
 */
public class Cell {

    private final Actor actor;
    private float width = -1, height = -1;
    private float padTop, padLeft, padBottom, padRight;
    private boolean fill, expand;

    public Cell(Actor actor) {
        this.actor = actor;
    }

    /** Lets the cell's row take the room left in its table. */
    public Cell expand() {
        expand = true;
        return this;
    }

    public boolean expands() {
        return expand;
    }

    /** Sizes the actor to the room the cell has. */
    public Cell fill() {
        fill = true;
        return this;
    }

    /** Aligns the actor to the left, where cells are placed anyway. */
    public Cell left() {
        return this;
    }

    /** Sets the left padding. */
    public Cell padLeft(float pad) {
        padLeft = pad;
        return this;
    }

    /** Sets the width. */
    public Cell width(float width) {
        this.width = width;
        return this;
    }

    /** Sets the height. */
    public Cell height(float height) {
        this.height = height;
        return this;
    }

    /** Sets the bottom padding. */
    public Cell padBottom(float pad) {
        padBottom = pad;
        return this;
    }

    /** Sets the top padding. */
    public Cell padTop(float pad) {
        padTop = pad;
        return this;
    }

    /** Sets the right padding. */
    public Cell padRight(float pad) {
        padRight = pad;
        return this;
    }

    public float prefWidth() {
        return (width >= 0 ? width : actor.getWidth()) + padLeft + padRight;
    }

    public float prefHeight() {
        return (height >= 0 ? height : actor.getHeight()) + padTop + padBottom;
    }

    /** Places the actor in the room from (x, y), tableWidth - x wide and rowHeight high. */
    public void place(float x, float y, float tableWidth, float rowHeight) {
        float w = fill ? tableWidth - x - padLeft - padRight : prefWidth() - padLeft - padRight;
        float h = fill ? rowHeight - padTop - padBottom : prefHeight() - padTop - padBottom;
        actor.setBounds(x + padLeft, y + rowHeight - padTop - h, w, h);
    }
}
