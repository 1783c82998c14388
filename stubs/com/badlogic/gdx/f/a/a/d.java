package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Stand-in for libGDX's ScrollPane: shows the top of its widget, laid out at its own size. It does
 * not scroll.
 */
public class d extends Group {

    private final b_2 widget;

    public d(b_2 widget) {
        this.widget = widget;
        if (widget instanceof g) ((g) widget).pack();
        addActor(widget);
        setSize(widget.getWidth(), widget.getHeight());
    }

    /** Turns scrolling off on either axis. */
    public void a(boolean disableX, boolean disableY) {
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        widget.setPosition(0, height - widget.getHeight());
    }
}
