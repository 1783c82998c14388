package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX's Files.
 */
public interface Files {

    /** A file among the app's assets. */
    FileHandle internal(String path);

    /** A file relative to the root of external storage. */
    FileHandle external(String path);
}
