package com.jalbeza.app.magic_drawing_3.list;

/**
 * One row of a size or spacing dialog: an icon from the assets, a name and the value it sets.
 */
public class BrushSizeMenuData {

    private String icon;
    private String name;
    private float value;

    public BrushSizeMenuData(String icon, String name, float value) {
        this.icon = icon;
        this.name = name;
        this.value = value;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
