package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Game: an ApplicationListener that hands its lifecycle to the current
 * screen.
 */
public abstract class Game implements ApplicationListener {

    /**
     * Subclasses read this field directly, because this stub has no getScreen() accessor, unlike
     * libGDX's Game.
     */
    protected Screen screen;

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.hide();
        this.screen = screen;
        if (screen != null) {
            screen.show();
            screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) screen.resize(width, height);
    }

    @Override
    public void render() {
        if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void pause() {
        if (screen != null) screen.pause();
    }

    @Override
    public void resume() {
        if (screen != null) screen.resume();
    }

    @Override
    public void dispose() {
        if (screen != null) screen.hide();
    }
}
