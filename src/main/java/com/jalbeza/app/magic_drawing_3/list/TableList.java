/*
 * Builds a full-screen window holding a vertical scroll list of brush items, each an image
 * followed by its label. init creates the items, lays them out through fillTable and wraps the
 * table in a scroll pane. The items use the painter passed to the constructor, so selecting one
 * changes that painter's brush.
 */
package com.jalbeza.app.magic_drawing_3.list;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.ObjectMap;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.assets.Assets;

public class TableList extends Window {

    /**
     * Keys are the item ids 0 to 19, the same ints fillTable uses to fetch items in order.
     */
    private ObjectMap<Integer, ListItem> items = new ObjectMap<Integer, ListItem>();
    Table scrollTable;
    ScrollPane scrollPane;

    Painter painter;

    public TableList(String title, Skin skin, Painter painter) {
        super(title, skin);

        this.painter = painter;
        init();
    }//end ctor


    private void init() {
        scrollTable = new Table();

        // Every item gets the same texture and the name "Brush i"; i is also the brush-type index
        // when clicked.
        int nElements = 20;

        for (int i = 0; i < nElements; i++) {
            items.put(i, new ListItem(i, "Brush " + i, Assets.getTexture("hand.jpg"), getSkin(), painter));
        }

        setFillParent(true);

        fillTable();
        scrollPane = new ScrollPane(scrollTable);
        // Horizontal scrolling is off and vertical is on, so the single column scrolls up and down
        // only.
        scrollPane.setScrollingDisabled(true, false);
        add(scrollPane).expand().fill();
        pack();

    }//end init




    /**
     * Clears the table first so calling it again doesn't duplicate cells.
     */
    private final void fillTable() {
        scrollTable.clear();

        int nElements = items.size;
        int nColumns = 1;
        // With 20 items and 1 column this gives 20 rows and remainder 0, so the trailing loops add
        // nothing. With 3 columns it would be 6 rows and remainder 2, placing items 18 and 19
        // after the full rows.
        int nRows = nElements / nColumns;
        int nRemainedElements = nElements % nColumns;

        // add items + texts
        for (int i = 0; i < nRows; i++) {
            for (int j = 0; j < nColumns; j++) {
                addImage(i * nColumns + j);
                addText(i * nColumns + j);
            }
            scrollTable.row();
        }
        // Leftover items get their labels on one row and their images on the next, unlike full
        // rows where image and label sit side by side.
        for (int i = 0; i < nRemainedElements; i++) {
            addText(nRows * nColumns + i);// add texts
        }
        scrollTable.row();

        // add remaining items
        for (int i = 0; i < nRemainedElements; i++) {
            addImage(nRows * nColumns + i); // add images
        }
    }



    private final void addText(int j) {
        scrollTable.add(items.get(j).getDescription()).left().padLeft(20.0F);
    }


    public final void addImage(int j) {
        // Cells are sized to the texture's pixel size, matching the image each item was built
        // with.
        float buttonWidth = Assets.getTexture("hand.jpg").getWidth();
        float buttonHeight = Assets.getTexture("hand.jpg").getHeight();
        scrollTable.add(items.get(j).getImage()).height(buttonHeight).width(buttonWidth).padTop(10.0F).padBottom(10.0F).padRight(10.0F).left();
    }
}
