/*
 * Runs the painting from SetAsWallpaperTest through the live wallpaper from start to finish. The
 * painter activity is shut down, and then WallpaperHost starts the service, which must show the
 * saved brushes, template and background. It must then stop animating while hidden. The test
 * rewrites wallpaper.json while the wallpaper is hidden and expects it to be reloaded when shown
 * again. Animation progress is read by reflection, and the logs are scanned for errors at the end.
 */
package com.jalbeza.app.magic_drawing_3.wallpaper;

import android.os.Environment;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.PainterDriver;
import com.jalbeza.app.magic_drawing_3.PainterWallpaper;
import com.jalbeza.app.magic_drawing_3.brushes.AnimatedBrush;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.data.DrawData;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {

    private static File external(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** Time left on the shown frame of a brush's animation; it falls each time the brush is drawn. */
    private static float animationTime(Brush brush) {
        // This goes through the brush's private frameAnimation to its time field; a change in that
        // value between frames shows the brush was drawn.
        return (Float) WallpaperHost.field(WallpaperHost.field(brush, null, "frameAnimation"), null, "time");
    }

    private static void assertLogsHoldNoError() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any log tagged as an exception, or any "wallpaper render" message, fails the test,
            // and that message is the failure text.
            assertFalse(item.msg, item.tag.startsWith("Exception") || item.msg.startsWith("wallpaper render"));
        }
    }

    @Test
    public void showsAndAnimatesThePaintingOfWallpaperJsonStopsWhenHiddenAndReloadsItOnResume() throws Exception {
        ChangeManager.getInstance().clear();
        PainterDriver driver = new PainterDriver();
        int drawn = SetAsWallpaperTest.paintAndSetAsWallpaper(driver);
        // The painter goes through pause, stop and destroy, so the wallpaper loads the file with
        // the painter gone.
        driver.controller.pause().stop().destroy();

        // Logs from the painting are dropped, so the final scan sees only what the wallpaper
        // logged.
        ShadowLog.clear();
        WallpaperHost host = new WallpaperHost();
        PainterWallpaper wallpaper = host.painter();
        assertEquals(drawn, wallpaper.getBrushes().size());
        for (Brush brush : wallpaper.getBrushes()) {
            // assertSame requires exactly AnimatedBrush, not a subclass.
            assertSame(AnimatedBrush.class, brush.getClass());
        }
        assertEquals("templates/sky.png", wallpaper.getCurrentTemplatePath());
        // The pixel at (0, 0) must be the background set while painting: 0.2, 0.4, 0.6 and 1 times
        // 255 give 51, 102, 153 and 255.
        assertArrayEquals(new byte[]{51, 102, (byte) 153, (byte) 255}, host.frame());

        Brush last = wallpaper.getBrushes().get(drawn - 1);
        float time = animationTime(last);
        host.frames(1);
        // One frame must change the time, which proves the brush is animating.
        assertNotEquals(time, animationTime(last), 0f);

        host.engine.onVisibilityChanged(false);
        time = animationTime(last);
        host.frames(10);
        // Ten frames while hidden must leave the time unchanged, so no drawing happens while
        // hidden.
        assertEquals(time, animationTime(last), 0f);

        // While hidden, wallpaper.json changes: no brushes, a photo as template, a red background.
        File photo = external("MagicDrawing3/photo1.png");
        // The meadow asset is copied to external storage so that the template becomes a path
        // outside the assets.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("templates/meadow.png")) {
            Files.copy(in, photo.toPath());
        }
        File file = external("MagicDrawing3/.wallpaper/wallpaper.json");
        SavedPainting saved = new Json().fromJson(SavedPainting.class, Tools.getStringFromFile(file.getPath()));
        saved.setBrushesData(new ArrayList<DrawData>());
        saved.getSavedSettings().setTemplatePath("MagicDrawing3/photo1.png");
        saved.getSavedSettings().setBackgroundColor(new Color(1f, 0f, 0f, 1f));
        // The edited painting is written back as UTF-8 JSON over the file the wallpaper loaded.
        Files.write(file.toPath(), new Json().toJson(saved, SavedPainting.class).getBytes(StandardCharsets.UTF_8));

        host.engine.onVisibilityChanged(true);
        host.frames(2);
        // host.painter() reads the listener field again instead of reusing the earlier wallpaper
        // reference.
        assertEquals(0, host.painter().getBrushes().size());
        assertEquals("MagicDrawing3/photo1.png", host.painter().getCurrentTemplatePath());
        // An opaque red background of 1, 0, 0, 1 reads back as 255, 0, 0, 255.
        assertArrayEquals(new byte[]{(byte) 255, 0, 0, (byte) 255}, host.frame());
        // The template must have been loaded as an external texture, which the Assets log line
        // records.
        assertTrue(ShadowLog.getLogsForTag("Assets").stream().anyMatch(item -> item.msg.equals("loading external texture: MagicDrawing3/photo1.png")));
        assertLogsHoldNoError();
    }
}
