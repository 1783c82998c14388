/*
 * Draws strokes through PainterDriver with each brush family and checks how many brushes each
 * stroke adds, their classes, their spacing and their data. strokeWith sets the type and size,
 * notes the brush count, strokes, and returns the new brushes as a subList. That subList is a view
 * of the painter's list, so it is read before the next stroke changes the list. setUp clears the
 * undo history first, because ChangeManager is a singleton that outlasts a test.
 */
package com.jalbeza.app.magic_drawing_3;

import com.badlogic.gdx.graphics.Color;
import com.jalbeza.app.magic_drawing_3.brushes.AnimatedBrush;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.brushes.Diamond;
import com.jalbeza.app.magic_drawing_3.brushes.Glitter;
import com.jalbeza.app.magic_drawing_3.brushes.Glow;
import com.jalbeza.app.magic_drawing_3.brushes.Pipe;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrush2;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushBegin;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushEnd;
import com.jalbeza.app.magic_drawing_3.brushes.RandomBrush;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    private PainterDriver driver;
    private Painter painter;

    @Before
    public void setUp() {
        ChangeManager.getInstance().clear();
        driver = new PainterDriver();
        painter = driver.painter();
    }

    /**
     * xy lists x, y pairs. The first pair is where the touch goes down and the rest are drag
     * points.
     */
    private List<Brush> strokeWith(BrushType type, float size, float... xy) {
        painter.setCurrentBrushType(type);
        painter.setCurrentBrushSize(size);
        int before = painter.getBrushes().size();
        driver.stroke(xy);
        return painter.getBrushes().subList(before, painter.getBrushes().size());
    }

    @Test
    public void aStrokeWithEachBrushFamilyAddsItsBrushesAndEveryFrameDrawsThem() {
        // Each row pairs a brush type with the one class that every brush its stroke adds must
        // have. Two types can share a family, such as Glitter_Red and Chalk_Blue.
        Object[][] families = {
                {BrushType.Glitter_Red, Glitter.class}, {BrushType.Chalk_Blue, Glitter.class},
                {BrushType.Golden_Brush, Pipe.class}, {BrushType.Silver_Brush, Pipe.class},
                {BrushType.AnimatedBrush_Butterfly1, AnimatedBrush.class}, {BrushType.Random_Stars, RandomBrush.class},
                {BrushType.Glow, Glow.class}, {BrushType.DiamondBrush, Diamond.class}};
        for (Object[] family : families) {
            List<Brush> added = strokeWith((BrushType) family[0], 1f, 100, 300, 200, 300, 300, 300);
            // Three points 100 apart at size 1 must give at least three stamps for every family.
            // The message names the type and the count.
            assertTrue(family[0] + " added " + added.size(), added.size() >= 3);
            for (Brush brush : added) {
                assertSame(family[1], brush.getClass());
            }
        }
        // The plain brush is checked apart from the others because its stroke is framed by begin
        // and end markers rather than made of a single class.
        List<Brush> plain = strokeWith(BrushType.Plain_Brush, 5f, 100, 700, 200, 700);
        assertSame(PlainBrushBegin.class, plain.get(0).getClass());
        assertSame(PlainBrushEnd.class, plain.get(plain.size() - 1).getClass());

        ShadowLog.clear();
        // Thirty frames draw every brush added above. The test then fails on any log line whose
        // tag starts with "Exception" or whose message starts with "exception".
        driver.frames(30);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(item.msg, !item.tag.startsWith("Exception") && !item.msg.startsWith("exception"));
        }
    }

    @Test
    public void aPlainStrokeIsFramedByMarkersWithPointsEveryHalfSize() {
        Color red = new Color(1f, 0f, 0f, 1f);
        painter.setCurrentBrushColor(red);
        List<Brush> stroke = strokeWith(BrushType.Plain_Brush, 6f, 100, 500, 190, 500);
        assertSame(PlainBrushBegin.class, stroke.get(0).getClass());
        assertSame(PlainBrushEnd.class, stroke.get(stroke.size() - 1).getClass());
        List<Brush> points = stroke.subList(1, stroke.size() - 1);
        // From x = 100 to 190 in steps of 3 gives about 30 points, so more than 20 are expected.
        assertTrue(points.size() > 20);
        for (Brush point : points) {
            assertSame(PlainBrush2.class, point.getClass());
            // assertSame requires each point to hold the very Color object that was set, not a
            // copy.
            assertSame(red, point.getDrawData().getColor());
            assertEquals(6f, point.getDrawData().getSize(), 0f);
        }
        // Points from the drag come first, 3 units apart; the touch-down point stays last.
        assertEquals(3f, points.get(1).getDrawData().getPos().x - points.get(0).getDrawData().getPos().x, 0.01f);
        // The touch-down point at x = 100 comes last, after all the drag points.
        assertEquals(100f, points.get(points.size() - 1).getDrawData().getPos().x, 2.5f);
    }

    @Test
    public void glitterStampsEveryTwentyThreeUnitsTimesSize() {
        // At size 0.5 the step is 23 × 0.5 = 11.5 units. The 100-unit drag fits 8 whole steps (92
        // units), and the stroke's one other stamp makes 9.
        assertEquals(1 + 8, strokeWith(BrushType.Glitter_Gold, 0.5f, 100, 300, 200, 300).size());
    }

    @Test
    public void stampsKeepTheMinimumDistanceOfTheSpacing() {
        // The minimum is 10, 20 or 30 (spacing 1, 2, 3) times the screen's height over its width,
        // measured from the last stamp a drag placed; each stroke's first drag stamps at x = 300.
        float ratio = driver.view.getHeight() / (float) driver.view.getWidth();
        // between is 20 × ratio. That is twice the spacing-1 minimum of 10 × ratio and short of
        // the spacing-3 minimum of 30 × ratio.
        float between = 20 * ratio;
        painter.setCurrentSpacing(1);
        // At spacing 1 there are three stamps: the touch-down, the stamp at 300, and one more
        // after a further 20 × ratio.
        assertEquals(3, strokeWith(BrushType.AnimatedBrush_Ruby, 1f, 100, 300, 300, 300, 300 + between, 300).size());
        painter.setCurrentSpacing(3);
        // At spacing 3 the last 20 × ratio falls short of 30 × ratio, so only two stamps are made.
        assertEquals(2, strokeWith(BrushType.AnimatedBrush_Ruby, 1f, 100, 400, 300, 400, 300 + between, 400).size());
        // Short drags add up, since only a stamp moves the anchor.
        assertEquals(3, strokeWith(BrushType.AnimatedBrush_Ruby, 1f, 100, 500, 300, 500, 300 + between, 500, 300 + 2 * between, 500).size());
        // Diamonds keep 16 times the ratio times the size, whatever the spacing.
        assertEquals(2, strokeWith(BrushType.DiamondBrush, 2f, 100, 600, 300, 600, 300 + 28 * ratio, 600).size());
        // At size 2 the diamond minimum is 16 × 2 = 32 times the ratio. So the 28 × ratio drag
        // above adds nothing, while 36 × ratio adds a third stamp.
        assertEquals(3, strokeWith(BrushType.DiamondBrush, 2f, 100, 700, 300, 700, 300 + 36 * ratio, 700).size());
    }

    @Test
    public void aRandomBrushStampsItsGroupNeverTheSameTwiceInARow() {
        // These are the six heart types the random group can stamp.
        List<BrushType> hearts = Arrays.asList(BrushType.AnimatedBrush_BlueHeart2, BrushType.AnimatedBrush_GreenHeart,
                BrushType.AnimatedBrush_OrangeHeart, BrushType.AnimatedBrush_PinkHeart, BrushType.AnimatedBrush_YellowHeart,
                BrushType.AnimatedBrush_RedHeart);
        // Five points 100 apart give one stamp each, five in all.
        List<Brush> stamps = strokeWith(BrushType.Random_Hearts, 1f, 100, 300, 200, 300, 300, 300, 400, 300, 500, 300);
        assertEquals(5, stamps.size());
        for (int i = 0; i < stamps.size(); i++) {
            // Each stamp keeps Random_Hearts as its origin, while its own type is one of the
            // hearts.
            assertEquals(BrushType.Random_Hearts, stamps.get(i).getDrawData().getBrushTypeOrigin());
            assertTrue(hearts.contains(stamps.get(i).getDrawData().getBrushType()));
            // Only neighbouring stamps must differ; a type may come back after another one.
            if (i > 0) assertNotEquals(stamps.get(i - 1).getDrawData().getBrushType(), stamps.get(i).getDrawData().getBrushType());
        }
    }
}
