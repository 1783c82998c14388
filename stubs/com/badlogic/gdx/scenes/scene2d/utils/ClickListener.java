package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Stand-in for libGDX's ClickListener: a touch that goes down and comes up on the actor is a click.
 */
public class ClickListener extends InputListener {

    private boolean pressed;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        pressed = true;
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed && event.getListenerActor().hit(x, y) != null) clicked(event, x, y);
        pressed = false;
    }

    public void clicked(InputEvent event, float x, float y) {
    }
}
