/*
 * Collects the dialog settings and passes each one on at once, either to an AlertDialog.Builder or
 * to a ColorPickerView, both created by with(Context). The slider choice is the only setting kept
 * as a flag, because the slider is created in build(), so lightnessSliderOnly() must be called
 * before build() to have any effect. build() stacks the wheel and the optional slider vertically,
 * makes that stack the dialog's content and creates the dialog. The positive button reads the
 * wheel's colour when it is pressed.
 */
package com.jalbeza.app.magic_drawing_3.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.jalbeza.app.magic_drawing_3.colorpicker.ColorPickerView;
import com.jalbeza.app.magic_drawing_3.colorpicker.OnColorSelectedListener;
import com.jalbeza.app.magic_drawing_3.colorpicker.slider.LightnessSlider;

/**
 * Builds an AlertDialog holding a ColorPickerView and, if asked for, a lightness slider below it.
 */
public class ColorPickerDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private final ColorPickerView colorPickerView;
    /**
     * Read only by build(); when false the wheel has no slider.
     */
    private boolean lightnessSlider;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /**
     * Adds a lightness slider under the wheel, and no other slider.
     */
    public ColorPickerDialogBuilder lightnessSliderOnly() {
        lightnessSlider = true;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    /**
     * Sets the number of rings of colour dots in the wheel.
     */
    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.setOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text,
            final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Read when the button is pressed, so it reflects the last touch and lightness,
                // not the colour at the time the button was set.
                int selectedColor = colorPickerView.getSelectedColor();
                // The array holds this one colour.
                listener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text,
            DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        // 16 dp in pixels, e.g. 32 on a screen with density 2.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Only the top and sides are padded.
        layout.setPadding(padding, padding, padding, 0);
        layout.addView(colorPickerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (lightnessSlider) {
            LightnessSlider slider = new LightnessSlider(context);
            // Links the slider and wheel before the slider is added: the slider takes the wheel's
            // colour and lightness, and moving it sets the wheel's lightness.
            colorPickerView.setLightnessSlider(slider);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = padding;
            layout.addView(slider, params);
        }
        builder.setView(layout);
        return builder.create();
    }
}
