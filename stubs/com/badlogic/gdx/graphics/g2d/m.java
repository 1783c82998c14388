package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX's TextureRegion: here always the whole texture.
 */
public class m {

    private final Texture texture;

    public m(Texture texture) {
        this.texture = texture;
    }

    /** The texture. */
    public Texture getTexture() {
        return texture;
    }
}
