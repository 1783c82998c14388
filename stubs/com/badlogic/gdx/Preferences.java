package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Preferences.
 */
public interface Preferences {

    /** The string stored under the key, or "" when there is none. */
    String getString(String key);

    /** The string stored under the key, or the default when there is none. */
    String getString(String key, String defValue);

    /** Stores a string; a null value removes the key. */
    Preferences putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    /** Writes the changes made so far. */
    void flush();
}
