/*
 * Records brushes removed by the eraser, so that undo restores them in ascending stored-position
 * order and redo removes them again; it is the inverse of `DrawBrushChange`.
 */
package com.jalbeza.app.magic_drawing_3.undoredo;

import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EraserBrushChange implements Changeable {

    // ------------------------------------ Properties

    protected Painter painter;
    protected final Collection<Brush> undoBuffer;

    // ------------------------------------ Constructor

    public EraserBrushChange(Painter painter, Collection<Brush> undoBuffer) {

        this.painter = painter;

        // The collection must be a `List`, and it is sorted in place.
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

        painter.setOptimising(true);
        for (Brush existingBrush : undoBuffer) {
            // A position past the current brush count is clamped to that count before the brush is
            // re-added.
            if (existingBrush.getDrawData().getPosAt() > painter.getBrushes().size()) {
                existingBrush.getDrawData().setPosAt(painter.getBrushes().size());
            }
            painter.getBrushes().add(existingBrush);
        }
        painter.setOptimising(false);

    }

    @Override
    public void redo() {
        painter.getBrushes().removeAll(undoBuffer);
    }

}
