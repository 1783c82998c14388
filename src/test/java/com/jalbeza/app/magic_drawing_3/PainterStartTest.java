/*
 * Checks which painting AndroidLauncher opens at start: the project named by the FileToLoad extra
 * first, otherwise the one recorded under prefs-last-saved-file, otherwise a blank canvas set up
 * from the prefs-saved-settings JSON. Helpers write project files under external storage and
 * strings into the app's shared preferences before PainterDriver builds the activity, so both are
 * in place when it starts. settings() and writeProject() are also used by the preview and saving
 * tests.
 */
package com.jalbeza.app.magic_drawing_3;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.brushes.AnimatedBrush;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.brushes.Glow;
import com.jalbeza.app.magic_drawing_3.data.DrawData;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.data.SavedSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PainterStartTest {

    /**
     * Uses spacing 3, a pure blue background and a pure red brush; later checks of blue 1 and red
     * 1 tell that these settings were applied.
     */
    static SavedSettings settings(BrushType type, float size, String template) {
        SavedSettings settings = new SavedSettings();
        settings.setBrushType(type);
        settings.setBrushSize(size);
        settings.setSpacing(3);
        settings.setTemplatePath(template);
        settings.setBackgroundColor(new Color(0f, 0f, 1f, 1f));
        settings.setBrushColor(new Color(1f, 0f, 0f, 1f));
        return settings;
    }

    /** Writes a project with one ruby stamp under external storage. */
    static void writeProject(String path, String template) throws Exception {
        ArrayList<DrawData> brushes = new ArrayList<DrawData>();
        brushes.add(new DrawData(BrushType.AnimatedBrush_Ruby, new Vector3(300, 400, 0), 1f, null, 0));
        SavedPainting painting = new SavedPainting(brushes, settings(BrushType.Glow, 2f, template));
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        // No screen size is set on this painting, unlike the preview test's save().
        writer.write(new Json().toJson(painting, SavedPainting.class));
        writer.close();
    }

    static void putPref(String key, String value) {
        // commit() writes synchronously, so the value is stored before the activity that reads it
        // is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("magic-drawing-3-prefs", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private static void assertOpened(Painter painter, String template) {
        assertEquals(1, painter.getBrushes().size());
        assertTrue(painter.getBrushes().get(0) instanceof AnimatedBrush);
        assertEquals(template, painter.getCurrentTemplatePath());
        // Blue 1 is the background set by settings(), confirming that the project's settings were
        // applied.
        assertEquals(1f, painter.getCurrentBackgroundColor().b, 0f);
    }

    @Test
    public void opensTheProjectNamedByFileToLoad() throws Exception {
        writeProject("MagicDrawing3/projects/a.dat", "templates/sky.png");
        writeProject("MagicDrawing3/projects/b.dat", "templates/night.png");
        // Both files exist and the pref points at b.dat, so ending up with a.dat's sky template
        // shows the extra takes precedence.
        putPref("prefs-last-saved-file", "MagicDrawing3/projects/b.dat");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class).putExtra("FileToLoad", "MagicDrawing3/projects/a.dat");
        assertOpened(new PainterDriver(intent).painter(), "templates/sky.png");
    }

    @Test
    public void otherwiseOpensTheLastSavedFile() throws Exception {
        writeProject("MagicDrawing3/projects/b.dat", "templates/night.png");
        putPref("prefs-last-saved-file", "MagicDrawing3/projects/b.dat");
        // The no-argument driver sends no FileToLoad extra, leaving the pref to choose.
        assertOpened(new PainterDriver().painter(), "templates/night.png");
    }

    @Test
    public void otherwiseStartsBlankWithTheSavedSettings() {
        // No project file is written here, so the template, size and spacing checked below must
        // come from this pref.
        putPref("prefs-saved-settings", new Json().toJson(settings(BrushType.Glow, 2f, "templates/meadow.png"), SavedSettings.class));
        PainterDriver driver = new PainterDriver();
        Painter painter = driver.painter();
        assertTrue(painter.getBrushes().isEmpty());
        assertEquals("templates/meadow.png", painter.getCurrentTemplatePath());
        assertEquals(2f, painter.getCurrentBrushSize(), 0f);
        assertEquals(3f, painter.getCurrentSpacing(), 0f);

        // A tap at world (360, 600) must draw with the saved brush type and size.
        driver.tap(360, 600);
        Brush brush = painter.getBrushes().get(0);
        assertTrue(brush instanceof Glow);
        assertEquals(2f, brush.getDrawData().getSize(), 0f);
    }
}
