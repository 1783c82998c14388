package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for libGDX's BitmapFont. No loader makes one here: this host has no fonts to load.
 */
public class BitmapFont {

    private m region;

    /** The region holding the glyphs. */
    public m getRegion() {
        return region;
    }
}
