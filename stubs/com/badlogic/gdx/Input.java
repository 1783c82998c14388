package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Input.
 */
public interface Input {

    /** Whether the Back key is caught and handed to the input processor. */
    void setCatchBackKey(boolean catchBack);

    void setInputProcessor(InputProcessor processor);

    class Keys {
        public static final int BACK = 4;
    }
}
