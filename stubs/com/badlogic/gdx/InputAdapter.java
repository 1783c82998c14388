/*
 * Unlike libGDX's InputAdapter, this one has no keyTyped, mouseMoved or scrolled.
 */
package com.badlogic.gdx;

/**
 * Stand-in for libGDX's InputAdapter: an InputProcessor that handles nothing.
 */
public class InputAdapter implements InputProcessor {

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }
}
