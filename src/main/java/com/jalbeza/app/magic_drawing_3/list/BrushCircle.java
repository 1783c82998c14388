package com.jalbeza.app.magic_drawing_3.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Shows the brush as a filled circle of the brush's radius (in pixels) and colour.
 */
public class BrushCircle extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;

    public BrushCircle(Context context, int radius, int colorArgb) {
        super(context);
        this.radius = Math.max(0, radius);
        paint.setColor(colorArgb);
    }

    public void setColor(int colorArgb) {
        paint.setColor(colorArgb);
        invalidate();
    }

    /**
     * Sets the radius in pixels; a negative radius counts as 0. The view asks for a new layout,
     * since its size follows the radius.
     */
    public void setRadius(int radius) {
        this.radius = Math.max(0, radius);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = 2 * radius;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
