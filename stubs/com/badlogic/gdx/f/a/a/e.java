package com.badlogic.gdx.f.a.a;

/**
 * Stand-in for libGDX's Skin: the styles of the ui widgets. Nothing is drawn here, so it holds none.
 */
public class e {
}
