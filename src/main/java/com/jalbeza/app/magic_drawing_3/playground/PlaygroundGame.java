package com.jalbeza.app.magic_drawing_3.playground;

import com.badlogic.gdx.f_2;

public class PlaygroundGame extends f_2 {
    @Override
    public void create() {
        // DefaultScreen is the only screen this game ever sets.
        setScreen(new DefaultScreen());
    }
}
