/*
 * Wraps one selectable brush for a scene2d list: a label with the brush name and a clickable
 * image. Clicking the image turns the item's id into a brush type by enum order, applies it to the
 * painter and rebuilds the painter.
 */
package com.jalbeza.app.magic_drawing_3.list;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;

public final class ListItem {

    private int id;
    private Label description;
    private Color color;
    private Image image;

    public final int getId() {
        return id;
    }

    public final Label getDescription() {
        return description;
    }

    public final Image getImage() {
        return image;
    }

    public final Color getColor() {
        return color;
    }

    /**
     * Holds its own reference to the item and painter given at construction, so one listener
     * serves exactly one item.
     */
    private final class ItemClick extends ClickListener {

        private ListItem item;
        private Painter painter;

        public ItemClick(ListItem item, Painter painter) {
            this.item = item;
            this.painter = painter;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The id is used as an index into BrushType.values(), so it must be within 0 and the
            // number of brush types minus one, or this throws.
            painter.setCurrentBrushType(BrushType.values()[item.getId()]);
            // create() is called after the brush type is set so the painter is rebuilt with the
            // new brush.
            painter.create();
            Gdx.app.log("SELECTED ITEM", "ID: " + item.getId() + " Description: " + item.getDescription().getText());
        }
    }

    public ListItem(int id, String text, Texture texture, Skin skin, Painter painter) {
        this.id = id;
        this.description = new Label(text, skin);
        this.image = new Image(texture);
        // Only the image is clickable; the label has no listener.
        this.image.addListener(new ItemClick(this, painter));
    }//end ctor
}
