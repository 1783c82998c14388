/*
 * Single-method callback that receives a new float value.
 */
package com.jalbeza.app.magic_drawing_3.colorpicker.slider;

public interface OnValueChangedListener {

    public void onValueChanged(float value);
}
