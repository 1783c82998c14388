/*
 * Draws a toolbar across the viewport width at y = 0 and maps taps on its icons to painter actions
 * such as lists, undo, redo and a screenshot. hideUIwithDelay stops the drawing and, through the
 * frame counter in draw, fires the given listener once the hidden bar has been drawn 60 times;
 * showUI restores the bar and drops the listener. The listener only receives touches inside the
 * actor's bounds.
 */
package com.jalbeza.app.magic_drawing_3.ui;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.OnUIHideListener;
import com.jalbeza.app.magic_drawing_3.list.MenuOption;

/**
 * This is the toolbar strip. Its height comes from the background texture's getHeight(), and it holds
 * seven icons in one row.
 */
public class UIPainter extends Actor {

    Painter painter;

    Sprite back;
    Sprite brush;
    Sprite eraser;
    Sprite palette;
    Sprite undo;
    Sprite redo;
    Sprite option;
    Sprite gift;

    /**
     * Equal gap between neighbouring icons and at both ends of the row, set once in the
     * constructor.
     */
    float padding;
    /**
     * Number of draw calls since the bar was hidden; hideUIwithDelay and showUI reset it to 0.
     */
    int counter;

    /**
     * When false, draw skips all sprites and only counts frames.
     */
    boolean showUi = true;
    OnUIHideListener onUIHideListener;

    public UIPainter(Painter painter) {
        this.painter = painter;
        // Width follows the camera viewport while height is the background texture's own height,
        // so the touch bounds match the strip that draw paints.
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, Assets.getTexture("ui/background.png").getHeight());
        setOrigin(getWidth() / 2, getHeight() / 2);
        back = new Sprite(Assets.getTexture("ui/background.png"));
        brush = new Sprite(Assets.getTexture("ui/brush.png"));
        eraser = new Sprite(Assets.getTexture("ui/eraser.png"));
        palette = new Sprite(Assets.getTexture("ui/palette.png"));
        undo = new Sprite(Assets.getTexture("ui/undo.png"));
        redo = new Sprite(Assets.getTexture("ui/redo.png"));
        option = new Sprite(Assets.getTexture("ui/option.png"));
        gift = new Sprite(Assets.getTexture("ui/gift2.png"));

        // There are seven icons and eight gaps, and only brush's getWidth() is used. For example, a
        // viewport of 720 and a getWidth() of 80 give (720-560)/8 = 20, so the icons start at x = 20,
        // 120, 220 and so on.
        padding =  (this.painter.getOrthoCamera().viewportWidth - (brush.getWidth()*7))/8;

        // The icon is centred vertically in the bar. Every later icon copies the previous icon's
        // getY(), so they all share that row.
        brush.setPosition(padding, (back.getHeight() - brush.getHeight()) / 2);
        eraser.setPosition(brush.getX() + brush.getWidth() + padding, brush.getY());
        palette.setPosition(eraser.getX() + eraser.getWidth() + padding, eraser.getY());
        undo.setPosition(palette.getX() + palette.getWidth() + padding, palette.getY());
        redo.setPosition(undo.getX() + undo.getWidth() + padding, undo.getY());
        option.setPosition(redo.getX() + redo.getWidth() + padding, redo.getY());
        gift.setPosition(option.getX() + option.getWidth() + padding, option.getY());

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Icons are tested left to right and the first whose bounding rectangle holds the
                // touch wins; touches between icons do nothing.
                if (brush != null && brush.getBoundingRectangle().contains(x, y)) {
                    painter.showList(MenuOption.Brush);
                } else if (eraser != null && eraser.getBoundingRectangle().contains(x, y)) {
                    painter.showEraserDialog();
                } else if (palette != null && palette.getBoundingRectangle().contains(x, y)) {
                    painter.showList(MenuOption.Palette);
                } else if (undo != null && undo.getBoundingRectangle().contains(x, y)) {
                    painter.undo();
                } else if (redo != null && redo.getBoundingRectangle().contains(x, y)) {
                    painter.redo();
                } else if (option != null && option.getBoundingRectangle().contains(x, y)) {
                    painter.showList(MenuOption.Options);
                } else if (gift != null && gift.getBoundingRectangle().contains(x, y)) {
                    painter.saveScreenShot(true, false, false,null, false, null, null, null, null);
                }
                // The listener stays active while showUi is false, so taps on the hidden bar still
                // reach the icons; every touch is consumed.
                return true;
            }
        });

    }


    public void draw(Batch batch, float parentAlpha) {
        if (showUi) {
            // The background is stretched to the viewport width but keeps its texture height.
            batch.draw(back, 0, 0, painter.getOrthoCamera().viewportWidth, back.getHeight());
            brush.draw(batch);
            eraser.draw(batch);
            palette.draw(batch);
            undo.draw(batch);
            redo.draw(batch);
            option.draw(batch);
            gift.draw(batch);
        }else{
            // notify once, 60 frames after the UI was hidden
            counter++;
            // The test is for exactly 60, so the callback fires once per hide while counter keeps
            // counting past it.
            if (counter == 60 && onUIHideListener != null){
                onUIHideListener.onUiHide();
            }
        }
    }

    /**
     * Resets counter so the 60-frame delay counts from this call; calling again before the
     * callback fires replaces the listener and restarts the delay.
     */
    public void hideUIwithDelay(OnUIHideListener onUIHideListener){
        this.onUIHideListener = onUIHideListener;
        showUi = false;
        counter = 0;
    }

    public void showUI(){
        showUi = true;
        // Dropping the listener means a later setShowUi(false) hides the bar without any callback.
        onUIHideListener = null;
        counter = 0;
    }

    public boolean isShowUi() {
        return showUi;
    }

    public void setShowUi(boolean showUi) {
        // Unlike hideUIwithDelay, this does not reset counter; if counter is already past 60 when
        // the bar is hidden this way, no callback fires.
        this.showUi = showUi;
    }

    public OnUIHideListener getOnUIHideListener() {
        return onUIHideListener;
    }

    public void setOnUIHideListener(OnUIHideListener onUIHideListener) {
        this.onUIHideListener = onUIHideListener;
    }

}
