package com.jalbeza.app.magic_drawing_3.data;

/**
 * One entry of the saved-paintings index (paintings.dat): the project file, its thumbnail and
 * template, the date it was saved. An entry with the data key "NativeAd" is an ad slot, not a
 * painting.
 */
public class SavedPaintingsData {

    private String dataKey;
    private String projectName;
    private String date;
    private String fileName;
    private String pathToTemplate;
    private String pathToThumbnail;

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPathToTemplate(String pathToTemplate) {
        this.pathToTemplate = pathToTemplate;
    }

    public String getPathToThumbnail() {
        return pathToThumbnail;
    }

    public void setPathToThumbnail(String pathToThumbnail) {
        this.pathToThumbnail = pathToThumbnail;
    }
}
