/*
 * Draws two rows of glitter, one at y = 300 and one at y = 700. It then opens the eraser size
 * dialog from the toolbar, picks the third size and swipes over the upper row. Only the lower
 * row's brushes must remain, and no visible eraser brush may stay in the list. The dialog's title
 * and rows are read through Robolectric's shadow of the latest AlertDialog.
 */
package com.jalbeza.app.magic_drawing_3;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.brushes.EraserBrushVisible;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EraserTest {

    @Test
    public void theToolbarEraserRemovesTheBrushesItsDragOverlaps() {
        ChangeManager.getInstance().clear();
        PainterDriver driver = new PainterDriver();
        Painter painter = driver.painter();
        painter.setCurrentBrushType(BrushType.Glitter_Red);
        painter.setCurrentBrushSize(1f);
        driver.stroke(100, 300, 300, 300);
        // row is the count after the first stroke, so rows - row is the number of brushes the
        // second stroke added.
        int row = painter.getBrushes().size();
        driver.stroke(100, 700, 300, 700);
        int rows = painter.getBrushes().size();

        // Tapping the toolbar at x = 160 opens the eraser size dialog.
        driver.tap(160, 50);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("选择橡皮擦尺寸", shadowOf(dialog).getTitle().toString());
        ListView list = dialog.getListView();
        String[] names = {"小", "中", "大"};
        for (int i = 0; i < names.length; i++) {
            // Each row's view is built by the adapter and its label is read from textViewItem. The
            // three labels must appear in this order.
            assertEquals(names[i], ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textViewItem)).getText().toString());
        }
        // Choosing the third row leaves the current brush size at 1.
        PainterDriver.clickRow(2);
        assertEquals(1f, painter.getCurrentBrushSize(), 0f);

        driver.swipe(50, 350, 300);
        // Exactly the brushes of the first stroke must be gone.
        assertEquals(rows - row, painter.getBrushes().size());
        for (Brush brush : painter.getBrushes()) {
            // Every remaining brush must lie on the lower row, within 3 units of y = 700.
            assertEquals(700f, brush.getDrawData().getPos().y, 3f);
            assertFalse(brush instanceof EraserBrushVisible);
        }
    }
}
