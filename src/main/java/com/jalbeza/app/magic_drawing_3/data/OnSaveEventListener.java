/*
 * Callback receiving a SavedPainting together with a FileHandle for a screenshot.
 */
package com.jalbeza.app.magic_drawing_3.data;

import com.badlogic.gdx.files.FileHandle;

public interface OnSaveEventListener {

    public void onScreenShotTaken(SavedPainting paintingData, FileHandle pixmap1);
}
