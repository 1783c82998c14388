package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Table: actors laid out in rows from the top, cells from the left.
 */
public class Table extends Group {

    private final ArrayList<ArrayList<Cell>> rows = new ArrayList<ArrayList<Cell>>();
    private boolean fillParent;

    public Table() {
        rows.add(new ArrayList<Cell>());
    }

    public Cell add(Actor actor) {
        Cell cell = new Cell(actor);
        rows.get(rows.size() - 1).add(cell);
        addActor(actor);
        return cell;
    }

    /** Starts a new row. */
    public void row() {
        rows.add(new ArrayList<Cell>());
    }

    /** Removes every cell and actor. */
    public void clear() {
        clearChildren();
        rows.clear();
        rows.add(new ArrayList<Cell>());
    }

    /** Whether the table takes its stage's size rather than its content's. */
    public void setFillParent(boolean fillParent) {
        this.fillParent = fillParent;
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);
        if (fillParent && stage != null) pack();
    }

    /** Sizes the table and lays its cells out; rows with an expanding cell share the room left. */
    public void pack() {
        float width = 0, height = 0;
        int expandingRows = 0;
        for (ArrayList<Cell> row : rows) {
            float rowWidth = 0;
            for (Cell cell : row) {
                rowWidth += cell.prefWidth();
            }
            width = Math.max(width, rowWidth);
            height += rowHeight(row);
            if (expands(row)) expandingRows++;
        }
        float roomLeft = 0;
        if (fillParent && getStage() != null) {
            width = getStage().getWidth();
            roomLeft = getStage().getHeight() - height;
            height = getStage().getHeight();
        }
        setSize(width, height);
        float top = height;
        for (ArrayList<Cell> row : rows) {
            float rowHeight = rowHeight(row) + (expands(row) ? roomLeft / expandingRows : 0);
            top -= rowHeight;
            float x = 0;
            for (Cell cell : row) {
                cell.place(x, top, width, rowHeight);
                x += cell.prefWidth();
            }
        }
    }

    private static boolean expands(ArrayList<Cell> row) {
        for (Cell cell : row) {
            if (cell.expands()) return true;
        }
        return false;
    }

    private static float rowHeight(ArrayList<Cell> row) {
        float height = 0;
        for (Cell cell : row) {
            height = Math.max(height, cell.prefHeight());
        }
        return height;
    }
}
