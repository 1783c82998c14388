/*
 * Drives the painter through PainterDriver and checks the back key in three cases. With nothing
 * drawn, back finishes the launcher at once and no state file is written. With the toolbar hidden,
 * the first press only shows it again. After drawing, back saves the painting first and finishes
 * afterwards. The save is checked by parsing the JSON state file with libGDX Json and by the
 * non-empty thumbnail written beside it.
 */
package com.jalbeza.app.magic_drawing_3;

import android.os.Environment;

import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    /**
     * Paths are relative to the external storage root, where the app keeps its MagicDrawing3
     * folders.
     */
    private static File external(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    @Test
    public void withNothingToSaveBackExits() {
        PainterDriver driver = new PainterDriver();
        driver.back();
        assertTrue(driver.launcher.isFinishing());
        assertFalse(external("MagicDrawing3/.current/current_state.json").exists());
    }

    @Test
    public void backFirstShowsAHiddenToolbar() {
        PainterDriver driver = new PainterDriver();
        // The tap at (660,50) on the toolbar hides the toolbar, so the first back only shows it
        // and the second one exits.
        driver.tap(660, 50);
        driver.back();
        assertFalse(driver.launcher.isFinishing());
        driver.back();
        assertTrue(driver.launcher.isFinishing());
    }

    @Test
    public void withUnsavedChangesBackSavesTheStateThenExits() throws Exception {
        PainterDriver driver = new PainterDriver();
        driver.painter().setCurrentBrushType(BrushType.Glow);
        driver.stroke(100, 300, 300, 300);
        int drawn = driver.painter().getBrushes().size();
        driver.back();
        // With unsaved changes, back starts the save and does not finish at once. The launcher
        // finishes only after the main looper has run for two seconds.
        assertFalse(driver.launcher.isFinishing());

        driver.idle(Duration.ofSeconds(2));
        assertTrue(driver.launcher.isFinishing());
        String state = Tools.getStringFromFile(external("MagicDrawing3/.current/current_state.json").getPath());
        SavedPainting saved = new Json().fromJson(SavedPainting.class, state);
        // The saved painting holds one brush record for each brush drawn.
        assertEquals(drawn, saved.getBrushesData().size());
        // The thumbnail path is stored relative to external storage, the same form external()
        // takes to find the file.
        assertEquals("MagicDrawing3/.current/current_thumb.png", saved.getSavedSettings().getThumbnailFilePath());
        assertTrue(external("MagicDrawing3/.current/current_thumb.png").length() > 0);
    }
}
