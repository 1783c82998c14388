/*
 * Checks how PainterPreview loads a saved project: save() writes a painting made on a 1000 x 1600
 * screen, each test runs a preview for it through GdxHost, then reads back the brush list, brush
 * positions, template path and the Robolectric log. Expected positions come from ratio(), so they
 * follow whatever screen size the host gives. The second test also drives pause and resume to see
 * the file read again and a missing file tolerated.
 */
package com.jalbeza.app.magic_drawing_3;

import android.os.Environment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.brushes.AnimatedBrush;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.brushes.Glitter;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrush2;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushBegin;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushEnd;
import com.jalbeza.app.magic_drawing_3.data.DrawData;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PainterPreviewTest {

    /**
     * Relative to external storage; save() writes here and every preview is given this same
     * relative path.
     */
    private static final String PROJECT = "MagicDrawing3/projects/preview.dat";

    /** Saves a painting made on a 1000 x 1600 screen over night.png: a plain stroke, a glitter, a random stamp, an eraser. */
    private static void save() {
        // This stamp's data names the ruby animated brush but carries the random-stars origin, so
        // it should load as an AnimatedBrush.
        DrawData random = new DrawData(BrushType.AnimatedBrush_Ruby, new Vector3(600, 700, 0), 1f, null, 4);
        random.setBrushTypeOrigin(BrushType.Random_Stars);
        SavedPainting painting = new SavedPainting(new ArrayList<DrawData>(Arrays.asList(
                new DrawData(BrushType.Plain_Brush_Begin, 0),
                new DrawData(BrushType.Plain_Brush, new Vector3(400, 300, 0), 5f, null, 1),
                new DrawData(BrushType.Plain_Brush_End, 2),
                new DrawData(BrushType.Glitter_Red, new Vector3(200, 500, 0), 1f, null, 3), random,
                new DrawData(BrushType.Eraser_Brush, new Vector3(10, 10, 0), 1f, null, 5))),
                PainterStartTest.settings(BrushType.Glow, 2f, "templates/night.png"));
        // The saved aspect is 1000 / 1600 = 0.625, the divisor in ratio().
        painting.setScreenWidth(1000);
        painting.setScreenHeight(1600);
        File file = new File(Environment.getExternalStorageDirectory(), PROJECT);
        file.getParentFile().mkdirs();
        Tools.writeStringToFile(new Json().toJson(painting, SavedPainting.class), file.getPath());
    }

    private static int logged(String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // By precedence this reads (message present and matching) or (tag matching), so an
            // item counts once if either matches.
            if (item.msg != null && item.msg.startsWith(text) || item.tag.startsWith(text)) count++;
        }
        return count;
    }

    /** This screen's aspect ratio over the saved one. */
    private static float ratio() {
        // Example: on a 720 x 1280 screen, 0.5625 / 0.625 = 0.9, so a brush saved at x 400 is
        // expected at x 360.
        return Gdx.graphics.getWidth() / (float) Gdx.graphics.getHeight() / 0.625f;
    }

    @Test
    public void showsASavedPaintingScaledToThisScreenOverTheGivenTemplate() {
        save();
        // The template passed here replaces the night.png stored in the project.
        PainterPreview preview = new PainterPreview(null, "templates/sky.png", PROJECT, null);
        GdxHost.start(preview);

        List<Brush> brushes = preview.getBrushes();
        List<Class<?>> kinds = new ArrayList<Class<?>>();
        for (Brush brush : brushes) kinds.add(brush.getClass());
        // Six records were saved but five brushes come back: the eraser record yields no brush,
        // and the random stamp comes back as an AnimatedBrush.
        assertEquals(Arrays.asList(PlainBrushBegin.class, PlainBrush2.class, PlainBrushEnd.class, Glitter.class, AnimatedBrush.class), kinds);
        assertEquals(400 * ratio(), brushes.get(1).getDrawData().getPos().x, 0.01f);
        assertEquals(600 * ratio(), brushes.get(4).getDrawData().getPos().x, 0.01f);
        assertEquals("templates/sky.png", preview.getCurrentTemplatePath());
        assertEquals(1, logged("loading texture: templates/sky.png"));
        // No log message or tag may start with Exception during the load.
        assertEquals(0, logged("Exception"));
    }

    @Test
    public void resumeReloadsTheFileScalingOnceAndAFailedLoadKeepsTheBrushes() {
        save();
        PainterPreview preview = new PainterPreview(null, null, PROJECT, null);
        ActivityController<GdxHost> host = GdxHost.start(preview).pause().resume();
        GdxHost.frames(2);
        // One open at start and one on resume; the unchanged position below shows the resume did
        // not scale the already scaled brushes a second time.
        assertEquals(2, logged("Opening project from file"));
        assertEquals(400 * ratio(), preview.getBrushes().get(1).getDrawData().getPos().x, 0.01f);
        // With no template passed in, the template saved in the project is used.
        assertEquals("templates/night.png", preview.getCurrentTemplatePath());

        new File(Environment.getExternalStorageDirectory(), PROJECT).delete();
        host.pause().resume();
        GdxHost.frames(2);
        // The third resume still tries the file; with it deleted, the five brushes from before
        // stay and the preview is not left optimising.
        assertEquals(3, logged("Opening project from file"));
        assertEquals(5, preview.getBrushes().size());
        assertFalse(preview.isOptimising());
    }
}
