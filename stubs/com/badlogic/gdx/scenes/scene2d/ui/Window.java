package com.badlogic.gdx.scenes.scene2d.ui;


/**
 * Stand-in for libGDX's Window: a table with a title, styled by a skin. The title is not drawn here.
 */
public class Window extends Table {

    private final Skin skin;

    public Window(String title, Skin skin) {
        this.skin = skin;
    }

    public Skin getSkin() {
        return skin;
    }
}
