package com.badlogic.gdx.utils;

/**
 * Stand-in for libGDX's GdxRuntimeException.
 */
public class k extends RuntimeException {

    public k(String message) {
        super(message);
    }

    public k(Throwable cause) {
        super(cause);
    }

    public k(String message, Throwable cause) {
        super(message, cause);
    }
}
