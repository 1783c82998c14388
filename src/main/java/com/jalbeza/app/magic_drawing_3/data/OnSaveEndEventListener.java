/*
 * Callback receiving a saved file path, thumbnail path and project name.
 */
package com.jalbeza.app.magic_drawing_3.data;

public interface OnSaveEndEventListener {

    public void saveEnd(String filePath, String filePathToThumbnail, String projectName);

}
