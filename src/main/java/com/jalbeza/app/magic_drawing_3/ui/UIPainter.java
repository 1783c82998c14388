package com.jalbeza.app.magic_drawing_3.ui;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.j;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.OnUIHideListener;
import com.jalbeza.app.magic_drawing_3.list.MenuOption;

/**
 * This is the toolbar strip. Its height comes from the background texture's f(), and it holds
 * seven icons in one row.
 */
public class UIPainter extends b_2 {

    Painter painter;

    j back;
    j brush;
    j eraser;
    j palette;
    j undo;
    j redo;
    j option;
    j gift;

    float padding;
    int counter;

    boolean showUi = true;
    OnUIHideListener onUIHideListener;

    public UIPainter(Painter painter) {
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, Assets.getTexture("ui/background.png").f());
        setOrigin(getWidth() / 2, getHeight() / 2);
        back = new j(Assets.getTexture("ui/background.png"));
        brush = new j(Assets.getTexture("ui/brush.png"));
        eraser = new j(Assets.getTexture("ui/eraser.png"));
        palette = new j(Assets.getTexture("ui/palette.png"));
        undo = new j(Assets.getTexture("ui/undo.png"));
        redo = new j(Assets.getTexture("ui/redo.png"));
        option = new j(Assets.getTexture("ui/option.png"));
        gift = new j(Assets.getTexture("ui/gift2.png"));

        // There are seven icons and eight gaps, and only brush's f() is used. For example, a
        // viewport of 720 and an f() of 80 give (720-560)/8 = 20, so the icons start at x = 20,
        // 120, 220 and so on.
        padding =  (this.painter.getOrthoCamera().viewportWidth - (brush.f()*7))/8;

        // The icon is centred vertically in the bar. Every later icon copies the previous icon's
        // e(), so they all share that row.
        brush.b(padding, (back.g() - brush.g()) / 2);
        eraser.b(brush.d() + brush.f() + padding, brush.e());
        palette.b(eraser.d() + eraser.f() + padding, eraser.e());
        undo.b(palette.d() + palette.f() + padding, palette.e());
        redo.b(undo.d() + undo.f() + padding, undo.e());
        option.b(redo.d() + redo.f() + padding, redo.e());
        gift.b(option.d() + option.f() + padding, option.e());

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first matching icon acts. The listener returns true even when no icon
                // was hit.
                if (brush != null && brush.c().a(x, y)) {
                    painter.showList(MenuOption.Brush);
                } else if (eraser != null && eraser.c().a(x, y)) {
                    painter.showEraserDialog();
                } else if (palette != null && palette.c().a(x, y)) {
                    painter.showList(MenuOption.Palette);
                } else if (undo != null && undo.c().a(x, y)) {
                    painter.undo();
                } else if (redo != null && redo.c().a(x, y)) {
                    painter.redo();
                } else if (option != null && option.c().a(x, y)) {
                    painter.showList(MenuOption.Options);
                } else if (gift != null && gift.c().a(x, y)) {
                    painter.saveScreenShot(true, false, false,null, false, null, null, null, null);
                }
                return true;
            }
        });

    }


    public void draw(a_2 batch, float parentAlpha) {
        if (showUi) {
            batch.a(back, 0, 0, painter.getOrthoCamera().viewportWidth, back.g());
            brush.a(batch);
            eraser.a(batch);
            palette.a(batch);
            undo.a(batch);
            redo.a(batch);
            option.a(batch);
            gift.a(batch);
        }else{
            // notify once, 60 frames after the UI was hidden
            counter++;
            // The counter goes past 60, so the listener fires only once. setShowUi(false) on its
            // own does not reset counter, so if it is already past 60, nothing fires.
            if (counter == 60 && onUIHideListener != null){
                onUIHideListener.onUiHide();
            }
        }
    }

    public void hideUIwithDelay(OnUIHideListener onUIHideListener){
        this.onUIHideListener = onUIHideListener;
        showUi = false;
        // The counter is reset so the 60-frame wait starts fresh on each hide.
        counter = 0;
    }

    public void showUI(){
        showUi = true;
        // The pending listener is dropped so that a later hide without one does not fire the old
        // one.
        onUIHideListener = null;
        counter = 0;
    }

    public boolean isShowUi() {
        return showUi;
    }

    public void setShowUi(boolean showUi) {
        this.showUi = showUi;
    }

    public OnUIHideListener getOnUIHideListener() {
        return onUIHideListener;
    }

    public void setOnUIHideListener(OnUIHideListener onUIHideListener) {
        this.onUIHideListener = onUIHideListener;
    }

}
