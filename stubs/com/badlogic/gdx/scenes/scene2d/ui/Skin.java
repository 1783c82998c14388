package com.badlogic.gdx.scenes.scene2d.ui;

/**
 * Stand-in for libGDX's Skin: the styles of the ui widgets. Nothing is drawn here, so it holds none.
 */
public class Skin {
}
