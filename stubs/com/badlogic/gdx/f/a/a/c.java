package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

/**
 * Stand-in for libGDX's Label: a line of text. With no font, it is sized 8 by 16 a character.
 */
public class c extends b_2 {

    private final CharSequence text;

    public c(CharSequence text, e skin) {
        this.text = text;
        setSize(text.length() * 8, 16);
    }

    /** The text. */
    public CharSequence b() {
        return text;
    }
}
