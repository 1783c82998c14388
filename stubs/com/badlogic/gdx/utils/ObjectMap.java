package com.badlogic.gdx.utils;

import java.util.HashMap;

/**
 * Stand-in for libGDX's ObjectMap.
 */
public class ObjectMap<K, V> {

    private final HashMap<K, V> map = new HashMap<K, V>();
    public int size;

    /** Puts the value under the key. */
    public V put(K key, V value) {
        V old = map.put(key, value);
        size = map.size();
        return old;
    }

    /** The value under the key, or null. */
    public V get(K key) {
        return map.get(key);
    }
}
