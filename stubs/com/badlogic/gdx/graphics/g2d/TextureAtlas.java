package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for libGDX's TextureAtlas. No loader makes one here: no atlas is packed for this app.
 */
public class TextureAtlas {
}
