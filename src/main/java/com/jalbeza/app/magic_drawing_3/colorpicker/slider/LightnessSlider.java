/*
 * Draws a rounded bar shaded from black to an opaque colour, with a round handle whose place along
 * the bar is a value from 0 to 1. The handle radius comes from the view height, and the track is
 * the width less one radius at each end, so the handle stays inside the view. Touches move the
 * handle and report each new value to the listener. setValue and setColor only redraw, so a caller
 * can set them from inside its own listener without being called back.
 */
package com.jalbeza.app.magic_drawing_3.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar that runs from black on the left to a colour at full lightness on the right.
 * Its value is the lightness, 0 at the left end and 1 at the right end.
 */
public class LightnessSlider extends View {

    private static final int HEIGHT_DP = 36;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangedListener onValueChangedListener;
    private int color = Color.WHITE;
    /**
     * Kept within 0..1 by both setValue and the touch handler.
     */
    private float value = 1f;

    public LightnessSlider(Context context) {
        super(context);
        handlePaint.setColor(Color.WHITE);
        handleStroke.setStyle(Paint.Style.STROKE);
        handleStroke.setColor(Color.DKGRAY);
        handleStroke.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.onValueChangedListener = listener;
    }

    /**
     * Sets the colour shown at the right end of the bar. The listener is not called.
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * Moves the handle to value, clamped to 0..1. The listener is not called.
     */
    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    private float handleRadius() {
        // Leaves room for the outline stroke: a 72 pixel high view with a 4 pixel stroke gives a
        // radius of 32.
        return getHeight() / 2f - handleStroke.getStrokeWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = handleRadius();
        // Skipped until the view is large enough to hold the handle at both ends.
        if (radius <= 0 || getWidth() <= 2 * radius) {
            return;
        }
        float left = radius;
        float right = getWidth() - radius;
        float centerY = getHeight() / 2f;
        float barHalf = radius / 2f;
        barPaint.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK,
                color | 0xff000000, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(left, centerY - barHalf, right, centerY + barHalf, barHalf, barHalf,
                barPaint);
        // A value of 0 centres the handle on left, and 1 centres it on right.
        float x = left + value * (right - left);
        canvas.drawCircle(x, centerY, radius, handlePaint);
        canvas.drawCircle(x, centerY, radius, handleStroke);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float radius = handleRadius();
                // Same track as onDraw: with width 400 and radius 32, a touch at x 200 gives (200
                // - 32) / 336 = 0.5.
                float width = getWidth() - 2 * radius;
                if (width <= 0) {
                    // When ACTION_DOWN is not consumed, this view gets no further events from that
                    // gesture.
                    return false;
                }
                float newValue = Math.max(0f, Math.min(1f, (event.getX() - radius) / width));
                // Only a changed value is reported, so dragging past either end reports once.
                if (newValue != value) {
                    value = newValue;
                    invalidate();
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(value);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
