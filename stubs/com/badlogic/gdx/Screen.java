package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Screen.
 */
public interface Screen {

    void render(float delta);

    void resize(int width, int height);

    void show();

    void hide();

    void pause();

    void resume();

    void dispose();
}
