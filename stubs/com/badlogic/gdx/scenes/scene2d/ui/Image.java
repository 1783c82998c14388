package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for libGDX's Image: an actor sized to its texture.
 */
public class Image extends Actor {

    public Image(Texture texture) {
        setSize(texture.getWidth(), texture.getHeight());
    }
}
