package com.jalbeza.app.magic_drawing_3.colorpicker;

/**
 * Told at once about every colour the picker selects, as a packed ARGB int.
 */
public interface OnColorSelectedListener {

    public void onColorSelected(int selectedColor);
}
