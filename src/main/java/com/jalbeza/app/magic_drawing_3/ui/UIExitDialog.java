package com.jalbeza.app.magic_drawing_3.ui;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.j;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.assets.Assets;

public class UIExitDialog extends b_2 {

    Painter painter;
    j sprite;

    public UIExitDialog(Painter painter){
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
        sprite = new j(Assets.getTexture("ui/exit_panel.png"));

        // The panel is offset by half its f() and g() around the actor's centre.
        sprite.b(getWidth()/2 - sprite.f()/2, getHeight()/2 - sprite.g()/2);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When canShowUIElement() is false, touches are swallowed without acting.
                if (painter.canShowUIElement()) {
                    // left half of the panel
                    com.badlogic.gdx.math.j yes = new com.badlogic.gdx.math.j(sprite.d(), sprite.e(), sprite.f() / 2, sprite.g());
                    if (yes.a(x, y)) {
                        com.badlogic.gdx.Gdx.app.log("draw5", "yes");
                        // The dialog is removed before the state is saved, and "no" exits without
                        // saving.
                        UIExitDialog.this.remove();
                        painter.saveState(null, true, false);
                        painter.setUiElementShown();
                    } else {
                        // right half of the panel
                        com.badlogic.gdx.math.j no = new com.badlogic.gdx.math.j(sprite.d() + sprite.f() / 2, sprite.e(), sprite.f() / 2, sprite.g());
                        if (no.a(x, y)) {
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
    public void draw(a_2 batch, float parentAlpha) {
        sprite.a(batch);
    }
}
