/*
 * Starts the game by showing a new DefaultScreen when the game is created.
 */
package com.jalbeza.app.magic_drawing_3.playground;

import com.badlogic.gdx.Game;

public class PlaygroundGame extends Game {
    @Override
    public void create() {
        setScreen(new DefaultScreen());
    }
}
