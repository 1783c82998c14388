package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Application: the host the listener runs in.
 */
public interface Application {

    void log(String tag, String message);

    void exit();

    /** Runs the runnable on the render loop, before the next frame is rendered. */
    void postRunnable(Runnable runnable);

    Preferences getPreferences(String name);
}
