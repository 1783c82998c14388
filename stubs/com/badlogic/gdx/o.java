package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Preferences (obfuscated member names as this code sees them).
 */
public interface o {

    /** The string stored under the key, or "" when there is none. */
    String a(String key);

    /** The string stored under the key, or the default when there is none. */
    String b(String key, String defValue);

    /** Stores a string; a null value removes the key. */
    o a(String key, String value);

    boolean a(String key, boolean defValue);

    /** Writes the changes made so far. */
    void a();
}
