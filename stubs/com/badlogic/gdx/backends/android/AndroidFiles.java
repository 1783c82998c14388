package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX's AndroidFiles: internal files are the app's assets, external files lie
 * under the root of external storage.
 */
public class AndroidFiles implements Files {

    private final AssetManager assets;

    public AndroidFiles(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public FileHandle internal(String path) {
        return new FileHandle(path, assets);
    }

    @Override
    public FileHandle external(String path) {
        return new FileHandle(path, null);
    }
}
