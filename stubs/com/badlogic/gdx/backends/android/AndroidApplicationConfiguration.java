package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX's AndroidApplicationConfiguration; this host has nothing to configure.
 */
public class AndroidApplicationConfiguration {
}
