package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for libGDX's TextureRegion: here always the whole texture.
 */
public class m {

    private final com.badlogic.gdx.graphics.m texture;

    public m(com.badlogic.gdx.graphics.m texture) {
        this.texture = texture;
    }

    /** The texture. */
    public com.badlogic.gdx.graphics.m m() {
        return texture;
    }
}
