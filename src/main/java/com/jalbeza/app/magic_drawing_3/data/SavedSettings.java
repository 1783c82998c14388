/*
 * Mutable holder for the drawing settings kept with a painting: brush type, template path, brush
 * and background colours, brush size, glow size, spacing, and the paths of the saved file and its
 * thumbnail. There is no explicit constructor, so a fresh instance has every object field null and
 * every number 0 until the matching setter is called. Colours are stored by reference, so a caller
 * that later changes the Color it passed in also changes the value held here.
 */
package com.jalbeza.app.magic_drawing_3.data;

import com.badlogic.gdx.graphics.Color;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;

public class SavedSettings {

    private BrushType brushType;
    private String templatePath;
    private Color brushColor;
    private Color backgroundColor;
    /**
     * brushSize is a float while glowSize and spacing are ints, matching the size and glowSize
     * types used in DrawData.
     */
    private float brushSize;
    private int glowSize;
    private int spacing;
    private String savedFilePath;
    private String thumbnailFilePath;

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(Color brushColor) {
        this.brushColor = brushColor;
    }

    public float getBrushSize() {
        return brushSize;
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    public BrushType getBrushType() {
        return brushType;
    }

    public void setBrushType(BrushType brushType) {
        this.brushType = brushType;
    }

    public int getGlowSize() {
        return glowSize;
    }

    public void setGlowSize(int glowSize) {
        this.glowSize = glowSize;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public String getSavedFilePath() {
        return savedFilePath;
    }

    public void setSavedFilePath(String savedFilePath) {
        this.savedFilePath = savedFilePath;
    }

    public String getThumbnailFilePath() {
        return thumbnailFilePath;
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        this.thumbnailFilePath = thumbnailFilePath;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty path prints as '' while a null
        // one prints as 'null', keeping the two cases apart in logs.
        return "SavedSettings{" +
                "brushType=" + brushType +
                ", templatePath='" + templatePath + '\'' +
                ", brushColor=" + brushColor +
                ", backgroundColor=" + backgroundColor +
                ", brushSize=" + brushSize +
                ", glowSize=" + glowSize +
                ", spacing=" + spacing +
                ", savedFilePath='" + savedFilePath + '\'' +
                ", thumbnailFilePath='" + thumbnailFilePath + '\'' +
                '}';
    }
}
