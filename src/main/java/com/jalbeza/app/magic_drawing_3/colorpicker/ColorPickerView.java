package com.jalbeza.app.magic_drawing_3.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.jalbeza.app.magic_drawing_3.colorpicker.slider.LightnessSlider;
import com.jalbeza.app.magic_drawing_3.colorpicker.slider.OnValueChangedListener;

/**
 * A colour wheel made of round dots. Hue goes around the centre and saturation grows outwards, from
 * white in the middle to full colour at the rim; all dots are drawn at the current lightness (the
 * HSV value). A touch selects the dot nearest to it. Until then the centre dot is selected.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        /** Rings of dots that get bigger towards the rim. */
        FLOWER
    }

    private static final int DEFAULT_SIZE_DP = 260;
    /** Ring i (from 0 at the centre) holds DOTS_PER_RING * i dots; ring 0 holds one. */
    private static final int DOTS_PER_RING = 6;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private float lightness = 1f;
    private float selectedHue;
    private float selectedSaturation;
    private int selected;
    private OnColorSelectedListener onColorSelectedListener;
    private LightnessSlider lightnessSlider;

    // One entry per dot, rebuilt when the size or the density changes. Null until laid out.
    private float[] dotX;
    private float[] dotY;
    private float[] dotRadius;
    private float[] dotHue;
    private float[] dotSaturation;

    public ColorPickerView(Context context) {
        super(context);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    /** FLOWER is the only wheel type, so the wheel stays as it is. */
    public void setWheelType(WHEEL_TYPE wheelType) {
    }

    /**
     * Sets the number of rings of dots, counting the centre dot as a ring; at least 2.
     */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        rebuildDots();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.onColorSelectedListener = listener;
    }

    /**
     * Lets slider set the lightness and keeps its colour in step with the selected dot.
     */
    public void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
        slider.setColor(hsv(selectedHue, selectedSaturation, 1f));
        slider.setValue(lightness);
        slider.setOnValueChangedListener(new OnValueChangedListener() {
            @Override
            public void onValueChanged(float value) {
                setLightness(value);
            }
        });
    }

    /**
     * Sets the lightness, clamped to 0..1, and reports the resulting colour to the listener.
     */
    public void setLightness(float lightness) {
        this.lightness = Math.max(0f, Math.min(1f, lightness));
        if (lightnessSlider != null) {
            lightnessSlider.setValue(this.lightness);
        }
        invalidate();
        notifyListener();
    }

    /**
     * Returns the selected colour at the current lightness as an opaque ARGB int.
     */
    public int getSelectedColor() {
        return hsv(selectedHue, selectedSaturation, lightness);
    }

    private static int hsv(float hue, float saturation, float value) {
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    private void notifyListener() {
        if (onColorSelectedListener != null) {
            onColorSelectedListener.onColorSelected(getSelectedColor());
        }
    }

    private void select(int index) {
        selected = index;
        selectedHue = dotHue[index];
        selectedSaturation = dotSaturation[index];
        if (lightnessSlider != null) {
            lightnessSlider.setColor(hsv(selectedHue, selectedSaturation, 1f));
        }
        invalidate();
        notifyListener();
    }

    private int findNearest(float x, float y) {
        int nearest = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < dotX.length; i++) {
            float dx = dotX[i] - x;
            float dy = dotY[i] - y;
            float distance = dx * dx + dy * dy;
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        return nearest;
    }

    private void rebuildDots() {
        if (getWidth() > 0 && getHeight() > 0) {
            buildDots(getWidth(), getHeight());
            invalidate();
        }
    }

    private void buildDots(int width, int height) {
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        float centerX = getPaddingLeft() + innerWidth / 2f;
        float centerY = getPaddingTop() + innerHeight / 2f;
        float maxRadius = Math.min(innerWidth, innerHeight) / 2f - selectionPaint.getStrokeWidth();
        // Ring centres are one spacing apart and the outer dots reach maxRadius.
        float spacing = Math.max(0f, maxRadius) / (density - 0.5f);

        int count = 1 + DOTS_PER_RING * (density - 1) * density / 2;
        dotX = new float[count];
        dotY = new float[count];
        dotRadius = new float[count];
        dotHue = new float[count];
        dotSaturation = new float[count];
        int index = 0;
        for (int ring = 0; ring < density; ring++) {
            float saturation = ring / (float) (density - 1);
            int dots = ring == 0 ? 1 : DOTS_PER_RING * ring;
            for (int j = 0; j < dots; j++) {
                float hue = 360f * j / dots;
                double angle = Math.toRadians(hue);
                dotX[index] = centerX + (float) (ring * spacing * Math.cos(angle));
                dotY[index] = centerY - (float) (ring * spacing * Math.sin(angle));
                // FLOWER: the dots grow from 0.3 spacings at the centre to 0.5 at the rim.
                dotRadius[index] = spacing * (0.3f + 0.2f * saturation);
                dotHue[index] = hue;
                dotSaturation[index] = saturation;
                index++;
            }
        }

        // Keep the selection on the dot nearest to the previously selected hue and saturation.
        double angle = Math.toRadians(selectedHue);
        float radius = selectedSaturation * (density - 1) * spacing;
        selected = findNearest(centerX + (float) (radius * Math.cos(angle)),
                centerY - (float) (radius * Math.sin(angle)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildDots(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dotX == null) {
            return;
        }
        for (int i = 0; i < dotX.length; i++) {
            dotPaint.setColor(hsv(dotHue[i], dotSaturation[i], lightness));
            canvas.drawCircle(dotX[i], dotY[i], dotRadius[i], dotPaint);
        }
        selectionPaint.setColor(lightness > 0.5f ? Color.DKGRAY : Color.WHITE);
        canvas.drawCircle(dotX[selected], dotY[selected],
                dotRadius[selected] + selectionPaint.getStrokeWidth(), selectionPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dotX == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select(findNearest(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                int nearest = findNearest(event.getX(), event.getY());
                if (nearest != selected) {
                    select(nearest);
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
