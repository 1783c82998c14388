package com.jalbeza.app.magic_drawing_3.list;

import com.badlogic.gdx.f.a.a.d;
import com.badlogic.gdx.f.a.a.e;
import com.badlogic.gdx.f.a.a.g;
import com.badlogic.gdx.f.a.a.k;
import com.badlogic.gdx.utils.b_2;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.assets.Assets;

/**
 * A one-column scrolling list of brush entries, all using the hand.jpg texture.
 */
public class TableList extends k {

    private b_2<Integer, ListItem> items = new b_2<Integer, ListItem>();
    g scrollTable;
    d scrollPane;

    Painter painter;

    public TableList(String title, e skin, Painter painter) {
        super(title, skin);

        this.painter = painter;
        init();
    }//end ctor


    private void init() {
        scrollTable = new g();

        int nElements = 20;

        for (int i = 0; i < nElements; i++) {
            // The key is also the ListItem id. Clicking entry i therefore needs BrushType to have
            // more than i constants.
            items.a(i, new ListItem(i, "Brush " + i, Assets.getTexture("hand.jpg"), getSkin(), painter));
        }

        setFillParent(true);

        fillTable();
        scrollPane = new d(scrollTable);
        scrollPane.a(true, false);
        add(scrollPane).b().e();
        pack();

    }//end init




    private final void fillTable() {
        scrollTable.clear();

        int nElements = items.c;
        int nColumns = 1;
        // With nColumns at 1, nRows equals nElements and nRemainedElements is 0, so the remainder
        // loops never run. For example, 20 items give 20 rows.
        int nRows = nElements / nColumns;
        int nRemainedElements = nElements % nColumns;

        // add items + texts
        for (int i = 0; i < nRows; i++) {
            for (int j = 0; j < nColumns; j++) {
                // The index walks items row by row. With 3 columns, row 2 column 1 would be item
                // 7.
                addImage(i * nColumns + j);
                addText(i * nColumns + j);
            }
            scrollTable.row();
        }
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
        scrollTable.add(items.a(j).getDescription()).d().a(20.0F);
    }


    public final void addImage(int j) {
        float buttonWidth = Assets.getTexture("hand.jpg").e();
        float buttonHeight = Assets.getTexture("hand.jpg").f();
        scrollTable.add(items.a(j).getImage()).c(buttonHeight).b(buttonWidth).e(10.0F).d(10.0F).f(10.0F).d();
    }
}
