/*
 * Checks undo and redo from the painter's toolbar, using PainterDriver to tap, stroke and swipe at
 * screen points and reading the painter's brush list afterwards. ChangeManager is a shared
 * singleton, so setUp clears it before each test builds a fresh driver; otherwise an earlier
 * test's history would be undone here. The tests cover stroke undo and redo, a new action dropping
 * pending redos, erased brushes coming back, and the rebuilding of PlainBrushBegin and
 * PlainBrushEnd markers that frame runs of plain points.
 */
package com.jalbeza.app.magic_drawing_3;

import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrush2;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushBegin;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushEnd;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class UndoRedoTest {

    private PainterDriver driver;
    private Painter painter;

    @Before
    public void setUp() {
        ChangeManager.getInstance().clear();
        driver = new PainterDriver();
        painter = driver.painter();
    }

    /**
     * Undo sits at (360, 50) and redo at (460, 50) in the driver's tap coordinates.
     */
    private void undo() {
        driver.tap(360, 50);
    }

    private void redo() {
        driver.tap(460, 50);
    }

    /**
     * The brush classes in list order, so a test can compare the sequence of markers and stamps
     * with one list equality.
     */
    private List<Class<?>> kinds() {
        List<Class<?>> kinds = new ArrayList<Class<?>>();
        for (Brush brush : painter.getBrushes()) {
            kinds.add(brush.getClass());
        }
        return kinds;
    }

    @Test
    public void theToolbarUndoesAndRedoesStrokesAndANewStrokeDropsTheRedos() {
        painter.setCurrentBrushType(BrushType.Glitter_Pink);
        painter.setCurrentBrushSize(1f);
        driver.stroke(100, 300, 300, 300);
        // Counts are read back instead of fixed, because one stroke can add several brushes; first
        // holds the size after one stroke and both the size after two.
        int first = painter.getBrushes().size();
        driver.stroke(100, 600, 300, 600);
        int both = painter.getBrushes().size();

        undo();
        assertEquals(first, painter.getBrushes().size());
        undo();
        assertEquals(0, painter.getBrushes().size());
        redo();
        assertEquals(first, painter.getBrushes().size());
        redo();
        assertEquals(both, painter.getBrushes().size());

        // After this undo the list has first brushes; the tap at (500, 800) adds one stamp and
        // clears the redo stack, so redo does nothing and the size is first + 1, not both.
        undo();
        driver.tap(500, 800);
        redo();
        assertEquals(first + 1, painter.getBrushes().size());
    }

    @Test
    public void undoingAnEraseBringsTheBrushesBack() {
        painter.setCurrentBrushType(BrushType.Glow);
        painter.setCurrentBrushSize(1f);
        driver.stroke(100, 300, 200, 300, 300, 300);
        int drawn = painter.getBrushes().size();
        painter.setCurrentBrushType(BrushType.Eraser_Brush);
        driver.swipe(50, 350, 300);
        // One undo restores every erased brush and one redo removes them all again, so the whole
        // swipe is recorded as a single change.
        assertEquals(0, painter.getBrushes().size());
        undo();
        assertEquals(drawn, painter.getBrushes().size());
        redo();
        assertEquals(0, painter.getBrushes().size());
    }

    @Test
    public void undoAndRedoRebuildThePlainRunMarkers() {
        painter.setCurrentBrushType(BrushType.Plain_Brush);
        driver.tap(100, 300);
        driver.tap(200, 300);
        // Each plain tap is stored as its own Begin, point, End triple, so two taps give 6 entries
        // before any undo.
        assertEquals(6, painter.getBrushes().size());
        painter.setCurrentBrushType(BrushType.Glow);
        driver.tap(300, 300);
        painter.setCurrentBrushType(BrushType.Plain_Brush);
        driver.tap(400, 300);

        // The two plain taps merge into one run; markers close each run around the glow stamp.
        undo();
        // Redoing the last plain tap rebuilds the markers: the two adjacent plain taps become one
        // run with a single Begin and End.
        redo();
        List<Class<?>> expected = new ArrayList<Class<?>>();
        expected.add(PlainBrushBegin.class);
        expected.add(PlainBrush2.class);
        expected.add(PlainBrush2.class);
        expected.add(PlainBrushEnd.class);
        expected.add(com.jalbeza.app.magic_drawing_3.brushes.Glow.class);
        expected.add(PlainBrushBegin.class);
        expected.add(PlainBrush2.class);
        expected.add(PlainBrushEnd.class);
        assertEquals(expected, kinds());
        // Each brush's draw data must record its own index, so after the rebuild the positions run
        // 0 to 7 with no gap or repeat.
        for (int i = 0; i < painter.getBrushes().size(); i++) {
            assertEquals(i, painter.getBrushes().get(i).getDrawData().getPosAt());
        }
        assertSame(PlainBrushBegin.class, painter.getBrushes().get(0).getClass());
    }

    @Test
    public void undoClosesAOnePointPlainRunAtTheEndOfTheList() {
        // A dot first and last in the list, then a dot after a stamp: each run keeps its End.
        painter.setCurrentBrushType(BrushType.Plain_Brush);
        // A plain dot then a glow stamp give Begin, point, End, Glow; undoing the glow leaves the
        // plain run last in the list, and its End must stay.
        driver.tap(100, 300);
        painter.setCurrentBrushType(BrushType.Glow);
        driver.tap(200, 300);
        undo();
        List<Class<?>> expected = new ArrayList<Class<?>>();
        expected.add(PlainBrushBegin.class);
        expected.add(PlainBrush2.class);
        expected.add(PlainBrushEnd.class);
        assertEquals(expected, kinds());

        // The type is still Glow here, so this tap adds a stamp, then a plain dot, then a glow
        // stamp that the undo removes.
        driver.tap(200, 300);
        painter.setCurrentBrushType(BrushType.Plain_Brush);
        driver.tap(300, 300);
        painter.setCurrentBrushType(BrushType.Glow);
        driver.tap(400, 300);
        undo();
        expected.add(com.jalbeza.app.magic_drawing_3.brushes.Glow.class);
        // Appends the first three classes again, giving Begin, point, End, Glow, Begin, point,
        // End; ArrayList.addAll copies its argument to an array before growing, so a view of the
        // same list is accepted.
        expected.addAll(expected.subList(0, 3));
        assertEquals(expected, kinds());
    }
}
