/*
 * Records brushes added in one drawing action, so that undo removes them from the painter and redo
 * adds them back in ascending stored-position order.
 */
package com.jalbeza.app.magic_drawing_3.undoredo;

import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DrawBrushChange implements Changeable {

    // ------------------------------------ Properties

    protected Painter painter;
    protected final Collection<Brush> undoBuffer;

    // ------------------------------------ Constructor

    public DrawBrushChange(Painter painter, Collection<Brush> undoBuffer) {

        this.painter = painter;

        // The collection must be a `List`, and it is sorted in place, so the caller's list is
        // reordered too.
        Collections.sort((List<Brush>) undoBuffer, new Comparator<Brush>() {
            @Override
            public int compare(Brush o1, Brush o2) {
                return (o1.getDrawData().getPosAt() - o2.getDrawData().getPosAt());
            }
        });

        this.undoBuffer = undoBuffer;

    }

    // ------------------------------------ Undo Redo Methods

    @Override
    public void undo() {
        painter.getBrushes().removeAll(undoBuffer);
    }

    @Override
    public void redo() {
        painter.setOptimising(true);
        for (Brush existingBrush : undoBuffer) {
            // A stored position beyond the current brush count is lowered to that count before the
            // brush is added.
            if (existingBrush.getDrawData().getPosAt() > painter.getBrushes().size()) {
                existingBrush.getDrawData().setPosAt(painter.getBrushes().size());
            }
            painter.getBrushes().add(existingBrush);
        }
        painter.setOptimising(false);
    }

}
