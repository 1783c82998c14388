package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.ac;

/** A {@link a_2} that scales the world with {@link ac#stretch}. */
public class b extends a_2 {
    public b (float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
        // Fixes the scaling to ac.stretch. Sizing and centering come from a_2.
        super(ac.stretch, worldWidth, worldHeight, camera);
    }
}
