package com.jalbeza.app.magic_drawing_3.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Called by the picker dialog's positive button with the selected ARGB colour. allColors holds
 * every colour the picker offers for selection; this picker has one, the selected colour.
 */
public interface ColorPickerClickListener {

    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
