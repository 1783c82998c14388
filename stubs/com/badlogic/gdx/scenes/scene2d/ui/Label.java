package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for libGDX's Label: a line of text. With no font, it is sized 8 by 16 a character.
 */
public class Label extends Actor {

    private final CharSequence text;

    public Label(CharSequence text, Skin skin) {
        this.text = text;
        setSize(text.length() * 8, 16);
    }

    /** The text. */
    public CharSequence getText() {
        return text;
    }
}
