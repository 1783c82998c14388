package com.badlogic.gdx;

/**
 * Stand-in for libGDX's ApplicationAdapter: an ApplicationListener whose methods do nothing.
 */
public abstract class ApplicationAdapter implements ApplicationListener {

    @Override
    public void create() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
