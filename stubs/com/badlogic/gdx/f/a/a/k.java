package com.badlogic.gdx.f.a.a;

/**
 * Stand-in for libGDX's Window: a table with a title, styled by a skin. The title is not drawn here.
 */
public class k extends g {

    private final e skin;

    public k(String title, e skin) {
        this.skin = skin;
    }

    public e getSkin() {
        return skin;
    }
}
