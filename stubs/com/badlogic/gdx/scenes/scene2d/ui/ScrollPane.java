package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Stand-in for libGDX's ScrollPane: shows its widget from the top, laid out at its own size. A
 * vertical drag scrolls the widget between its top and bottom edge and cancels the touches the
 * widget's own listeners had; it does not scroll sideways.
 */
public class ScrollPane extends Group {

    private final Actor widget;
    private boolean disableY;

    public ScrollPane(Actor widget) {
        this.widget = widget;
        if (widget instanceof Table) ((Table) widget).pack();
        addActor(widget);
        setSize(widget.getWidth(), widget.getHeight());
        addListener(new InputListener() {
            private float lastY;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lastY = y;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (disableY || y == lastY) return;
                event.getStage().cancelTouchFocusExcept(this, ScrollPane.this);
                float top = getHeight() - widget.getHeight();
                widget.setPosition(0, Math.min(Math.max(widget.getY() + y - lastY, top), Math.max(top, 0)));
                lastY = y;
            }
        });
    }

    /** Turns scrolling off on either axis. */
    public void setScrollingDisabled(boolean disableX, boolean disableY) {
        this.disableY = disableY;
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        widget.setPosition(0, height - widget.getHeight());
    }
}
