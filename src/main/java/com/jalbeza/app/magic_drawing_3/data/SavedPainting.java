/*
 * Groups what is kept for one painting: the list of DrawData steps, the SavedSettings in force, a
 * thumbnail path, a project name and a screen width and height. It is a plain mutable holder; the
 * constructors set at most the list and the settings, so name, thumbnail path and screen size stay
 * null or 0 until their setters run. The list and settings are held by reference, so later changes
 * made through another holder show up here too.
 */
package com.jalbeza.app.magic_drawing_3.data;

import java.util.ArrayList;

public class SavedPainting {

    private ArrayList<DrawData> brushesData;
    private SavedSettings savedSettings;
    private String pathToThumbnail;
    private String projectName;
    /**
     * Floats that stay 0 unless setScreenWidth or setScreenHeight is called.
     */
    private float screenWidth, screenHeight;

    public SavedPainting() {
    }

    public SavedPainting(ArrayList<DrawData> brushesData) {
        this.brushesData = brushesData;
    }

    public SavedPainting(SavedSettings settings) {
        this.savedSettings = settings;
    }

    public SavedPainting(ArrayList<DrawData> brushesData, SavedSettings settings) {
        this.brushesData = brushesData;
        this.savedSettings = settings;
    }

    public ArrayList<DrawData> getBrushesData() {
        return brushesData;
    }

    public void setBrushesData(ArrayList<DrawData> brushesData) {
        this.brushesData = brushesData;
    }

    public SavedSettings getSavedSettings() {
        return savedSettings;
    }

    public void setSavedSettings(SavedSettings savedSettings) {
        this.savedSettings = savedSettings;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPathToThumbnail() {
        return pathToThumbnail;
    }

    public void setPathToThumbnail(String pathToThumbnail) {
        this.pathToThumbnail = pathToThumbnail;
    }

    public float getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(float screenHeight) {
        this.screenHeight = screenHeight;
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public String toString() {
        // brushesData expands through each DrawData's own toString, so the text grows with the
        // number of steps.
        return "SavedPainting{" +
                "brushesData=" + brushesData +
                ", savedSettings=" + savedSettings +
                ", projectName='" + projectName + '\'' +
                ", pathToThumbnail='" + pathToThumbnail + '\'' +
                ", screenWidth=" + screenWidth +
                ", screenHeight=" + screenHeight +
                '}';
    }
}
