package com.badlogic.gdx.utils;

import java.util.HashMap;

/**
 * Stand-in for libGDX's ObjectMap (obfuscated member names as this code sees them); c is the size.
 */
public class b_2<K, V> {

    private final HashMap<K, V> map = new HashMap<K, V>();
    public int c;

    /** Puts the value under the key. */
    public V a(K key, V value) {
        V old = map.put(key, value);
        c = map.size();
        return old;
    }

    /** The value under the key, or null. */
    public V a(K key) {
        return map.get(key);
    }
}
