package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for libGDX's AssetManager. It loads
 * textures and file handles; queued assets load when finishLoading() is called.
 */
public class AssetManager {

    private final FileHandleResolver resolver;
    private final HashMap<String, Object> assets = new HashMap<String, Object>();
    private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();

    /** Resolves names to internal files. */
    public AssetManager() {
        this(new FileHandleResolver() {
            @Override
            public FileHandle resolve(String fileName) {
                return Gdx.files.internal(fileName);
            }
        });
    }

    public AssetManager(FileHandleResolver resolver) {
        this.resolver = resolver;
    }

    /** Whether the asset is loaded. */
    public boolean isLoaded(String fileName) {
        return assets.containsKey(fileName);
    }

    /** Queues the asset for loading. */
    public void load(String fileName, Class<?> type) {
        queue.put(fileName, type);
    }

    /** Loads everything queued; the first failure is thrown once the queue is empty. */
    public void finishLoading() {
        GdxRuntimeException failure = null;
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            try {
                assets.put(entry.getKey(), loadNow(entry.getKey(), entry.getValue()));
            } catch (RuntimeException e) {
                if (failure == null) failure = new GdxRuntimeException("Couldn't load asset: " + entry.getKey(), e);
            }
        }
        queue.clear();
        if (failure != null) throw failure;
    }

    private Object loadNow(String fileName, Class<?> type) {
        FileHandle file = resolver.resolve(fileName);
        if (type == Texture.class) return new Texture(file);
        if (type == FileHandle.class) return file;
        throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
    }

    /** The loaded asset. */
    public <T> T get(String fileName, Class<T> type) {
        Object asset = assets.get(fileName);
        if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + fileName);
        return type.cast(asset);
    }

    /** Unloads everything. */
    public void clear() {
        assets.clear();
        queue.clear();
    }
}
