package com.jalbeza.app.magic_drawing_3.list;

import com.badlogic.gdx.f.a.a.c;
import com.badlogic.gdx.f.a.a.e;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.m;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;

/**
 * Pairs an id with a description and an image. The image carries the click listener that selects a
 * brush.
 */
public final class ListItem {

    private int id;
    private c description;
    private Color color;
    private com.badlogic.gdx.f.a.a.b image;

    public final int getId() {
        return id;
    }

    public final c getDescription() {
        return description;
    }

    public final com.badlogic.gdx.f.a.a.b getImage() {
        return image;
    }

    public final Color getColor() {
        return color;
    }

    private final class ItemClick extends com.badlogic.gdx.f.a.b.c {

        private ListItem item;
        private Painter painter;

        public ItemClick(ListItem item, Painter painter) {
            this.item = item;
            this.painter = painter;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The id is an index into BrushType.values(). It must be at least 0 and less than the
            // number of constants, or the click throws ArrayIndexOutOfBoundsException.
            painter.setCurrentBrushType(BrushType.values()[item.getId()]);
            // create() runs after the type is set, so it sees the newly selected brush.
            painter.create();
            Gdx.app.log("SELECTED ITEM", "ID: " + item.getId() + " Description: " + item.getDescription().b());
        }
    }

    public ListItem(int id, String text, m texture, e skin, Painter painter) {
        this.id = id;
        this.description = new c(text, skin);
        this.image = new com.badlogic.gdx.f.a.a.b(texture);
        // The listener keeps references to this item and the painter.
        this.image.addListener(new ItemClick(this, painter));
    }//end ctor
}
