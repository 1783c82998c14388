package com.badlogic.gdx;

/**
 * Stand-in for libGDX's InputProcessor. Screen coordinates have their origin at the top left.
 */
public interface InputProcessor {

    boolean keyDown(int keycode);

    boolean keyUp(int keycode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);
}
