package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.k;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for libGDX's AssetManager (obfuscated member names as this code sees them). It loads
 * textures and file handles; queued assets load when b() is called.
 */
public class e {

    private final FileHandleResolver resolver;
    private final HashMap<String, Object> assets = new HashMap<String, Object>();
    private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();

    /** Resolves names to internal files. */
    public e() {
        this(new FileHandleResolver() {
            @Override
            public FileHandle resolve(String fileName) {
                return Gdx.files.b(fileName);
            }
        });
    }

    public e(FileHandleResolver resolver) {
        this.resolver = resolver;
    }

    /** Whether the asset is loaded. */
    public boolean c(String fileName) {
        return assets.containsKey(fileName);
    }

    /** Queues the asset for loading. */
    public void b(String fileName, Class<?> type) {
        queue.put(fileName, type);
    }

    /** Loads everything queued; the first failure is thrown once the queue is empty. */
    public void b() {
        k failure = null;
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            try {
                assets.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
            } catch (RuntimeException e) {
                if (failure == null) failure = new k("Couldn't load asset: " + entry.getKey(), e);
            }
        }
        queue.clear();
        if (failure != null) throw failure;
    }

    private Object load(String fileName, Class<?> type) {
        FileHandle file = resolver.resolve(fileName);
        if (type == m.class) return new m(file);
        if (type == FileHandle.class) return file;
        throw new k("No loader for type: " + type.getSimpleName());
    }

    /** The loaded asset. */
    public <T> T a(String fileName, Class<T> type) {
        Object asset = assets.get(fileName);
        if (asset == null) throw new k("Asset not loaded: " + fileName);
        return type.cast(asset);
    }

    /** Unloads everything. */
    public void c() {
        assets.clear();
        queue.clear();
    }
}
