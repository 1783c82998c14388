/*
 * Covers the full viewport and forwards touches from the first pointer to the painter's brush
 * handlers, calling them in the order the stage reports down, drag and up events.
 */
package com.jalbeza.app.magic_drawing_3.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.jalbeza.app.magic_drawing_3.Painter;

public class UIBackground extends Actor {

    Painter painter;

    public UIBackground(Painter painter) {
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only pointer 0 reaches the painter; touches from other fingers are ignored but
                // still consumed.
                if (painter != null && pointer == 0){
                    painter.touchDownBrush(x,y);
                }
                // Returning true for every touch down, whatever the pointer, makes scene2d send
                // this listener the later drag and up events for that touch.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (painter != null && pointer == 0){
                    painter.touchDraggedBrush(x,y);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (painter != null && pointer == 0){
                    painter.touchUp();
                }
            }
        });
    }

}
