/*
 * Shows the exit panel centred over the viewport and splits it into two tap zones: the left half
 * saves the painter's state and closes the dialog, and the right half exits the app. The listener
 * covers the whole actor, so every touch is consumed, and taps act only when the painter allows a
 * UI element to be shown.
 */
package com.jalbeza.app.magic_drawing_3.ui;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.assets.Assets;

public class UIExitDialog extends Actor {

    Painter painter;
    Sprite sprite;

    public UIExitDialog(Painter painter){
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
        // The panel texture keeps its own size; it is not scaled to fit the viewport.
        sprite = new Sprite(Assets.getTexture("ui/exit_panel.png"));

        // The panel is offset by half its getWidth() and getHeight() around the actor's centre.
        sprite.setPosition(getWidth()/2 - sprite.getWidth()/2, getHeight()/2 - sprite.getHeight()/2);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While canShowUIElement() is false, taps are swallowed without any effect.
                if (painter.canShowUIElement()) {
                    // left half of the panel
                    Rectangle yes = new Rectangle(sprite.getX(), sprite.getY(), sprite.getWidth() / 2, sprite.getHeight());
                    if (yes.contains(x, y)) {
                        com.badlogic.gdx.Gdx.app.log("draw5", "yes");
                        // The dialog removes itself from the stage before saving, and both
                        // branches finish by calling setUiElementShown().
                        UIExitDialog.this.remove();
                        painter.saveState(null, true, false);
                        painter.setUiElementShown();
                    } else {
                        // right half of the panel
                        Rectangle no = new Rectangle(sprite.getX() + sprite.getWidth() / 2, sprite.getY(), sprite.getWidth() / 2, sprite.getHeight());
                        // A tap outside both halves does nothing beyond being consumed by the
                        // return below.
                        if (no.contains(x, y)) {
                            com.badlogic.gdx.Gdx.app.log("draw5", "no");
                            painter.exitApp(null);
                            painter.setUiElementShown();
                        }
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }
}
