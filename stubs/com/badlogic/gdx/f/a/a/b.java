package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.m;

/**
 * Stand-in for libGDX's Image: an actor sized to its texture.
 */
public class b extends b_2 {

    public b(m texture) {
        setSize(texture.e(), texture.f());
    }
}
