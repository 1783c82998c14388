/*
 * Runs the painter's options menu entries for clearing, saving, gallery projects, image export and
 * sharing end to end through PainterDriver. Each test plants files and preferences under external
 * storage, drives the menu with option(), which taps the toolbar, picks a row by its text and lets
 * three seconds of looper time pass, then checks written files, the paintings.dat index, toasts,
 * broadcasts and started intents. drawing() gives most tests a painter with a known background
 * colour, which assertBackgroundPng then expects in every pixel of each exported PNG.
 */
package com.jalbeza.app.magic_drawing_3;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.brushes.AnimatedBrush;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.data.DrawData;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;
import com.jalbeza.app.magic_drawing_3.data.SavedSettings;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SavingTest {


    /**
     * Every path in these tests is relative to this external storage root, as the app's own stored
     * paths are.
     */
    public static File external(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    public static String read(String path) throws Exception {
        return Tools.getStringFromFile(external(path).getPath());
    }

    public static void write(String path, String text) {
        // Parent folders are made first so tests can plant index and project files before the app
        // has created them.
        external(path).getParentFile().mkdirs();
        Tools.writeStringToFile(text, external(path).getPath());
    }

    public static ArrayList<SavedPaintingsData> index() throws Exception {
        // Parses the gallery index as a list of SavedPaintingsData entries.
        return new Json().fromJson(ArrayList.class, SavedPaintingsData.class, read("MagicDrawing3/projects/paintings.dat"));
    }

    /** Opens the options menu and picks the named entry. */
    static void option(PainterDriver driver, String name) throws Exception {
        // The options icon sits at world x 560 on the toolbar row.
        driver.menu(560);
        pick(name);
        // Advances the main looper three seconds after the click so work posted by the chosen
        // entry has run before the test checks it.
        driver.idle(Duration.ofSeconds(3));
    }

    /** Clicks the row of the latest list dialog that shows this text. */
    static void pick(String name) {
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is rebuilt from the adapter and matched on its textViewItem text, so
            // the lookup does not depend on row order.
            TextView text = list.getAdapter().getView(i, null, list).findViewById(R.id.textViewItem);
            if (text.getText().toString().equals(name)) {
                PainterDriver.clickRow(i);
                return;
            }
        }
        // Fails the test when the dialog has no row with exactly this text.
        throw new AssertionError("no row " + name);
    }

    /** A painter whose saved settings paint a teal background, drawing a glow stroke. */
    static PainterDriver drawing() {
        SavedSettings settings = PainterStartTest.settings(BrushType.Glow, 2f, null);
        // Teal (0.2, 0.4, 0.6) times 255 gives 51, 102, 153, which are 0x33, 0x66, 0x99 in the
        // pixel value assertBackgroundPng expects.
        settings.setBackgroundColor(new Color(0.2f, 0.4f, 0.6f, 1f));
        PainterStartTest.putPref("prefs-saved-settings", new Json().toJson(settings, SavedSettings.class));
        PainterDriver driver = new PainterDriver();
        // One horizontal stroke from world (100, 300) to (300, 300), so the painting has brushes
        // to save.
        driver.stroke(100, 300, 300, 300);
        return driver;
    }

    /** A real PNG of this size whose every pixel is the teal background. */
    static void assertBackgroundPng(File file, int width, int height) throws Exception {
        byte[] signature = new byte[8];
        FileInputStream in = new FileInputStream(file);
        in.read(signature);
        in.close();
        // The eight-byte PNG file signature, so a file in any other format fails here before it is
        // decoded.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, signature);
        BufferedImage image = ImageIO.read(file);
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Opaque alpha 0xff followed by the teal channels from drawing().
                assertEquals(0xff336699, image.getRGB(x, y));
            }
        }
    }

    @Test
    public void clearEmptiesThePaintingAndForgetsTheProject() throws Exception {
        PainterStartTest.writeProject("MagicDrawing3/projects/a.dat", "templates/sky.png");
        PainterStartTest.putPref("prefs-last-saved-file", "MagicDrawing3/projects/a.dat");
        PainterDriver driver = new PainterDriver();
        assertEquals(1, driver.painter().getBrushes().size());
        option(driver, "Clear all");
        Painter painter = driver.painter();
        assertTrue(painter.getBrushes().isEmpty());
        // Clearing also drops the project's template and the last-saved-file pref.
        assertNull(painter.getCurrentTemplatePath());
        assertNull(Const.prefs.getString("prefs-last-saved-file", null));
        // The cleared canvas still takes new drawing.
        driver.tap(360, 400);
        assertFalse(painter.getBrushes().isEmpty());
    }

    @Test
    public void saveChangesWritesTheCurrentStateWithItsThumbnail() throws Exception {
        PainterDriver driver = drawing();
        ArrayList<Brush> drawn = driver.painter().getBrushes();
        // No project is open yet, so the save goes to the .current state file.
        option(driver, "Save changes");

        assertEquals("当前 保存!", ShadowToast.getTextOfLatestToast());
        SavedPainting saved = new Json().fromJson(SavedPainting.class, read("MagicDrawing3/.current/current_state.json"));
        // The saved settings record the path they were written to.
        assertEquals("MagicDrawing3/.current/current_state.json", saved.getSavedSettings().getSavedFilePath());
        assertEquals(BrushType.Glow, saved.getSavedSettings().getBrushType());
        assertEquals(0.4f, saved.getSavedSettings().getBackgroundColor().g, 0f);
        assertEquals(drawn.size(), saved.getBrushesData().size());
        for (int i = 0; i < drawn.size(); i++) {
            DrawData data = saved.getBrushesData().get(i), was = drawn.get(i).getDrawData();
            assertEquals(was.getBrushType(), data.getBrushType());
            assertEquals(was.getPos().x, data.getPos().x, 0f);
            assertEquals(was.getPos().y, data.getPos().y, 0f);
        }
        // The thumbnail is 320 x 480, unlike the full-size image exports.
        assertBackgroundPng(external("MagicDrawing3/.current/current_thumb.png"), 320, 480);
        // The state file becomes the last saved file, the pref the start logic reads.
        assertEquals("MagicDrawing3/.current/current_state.json", Const.prefs.getString("prefs-last-saved-file", null));
    }

    @Test
    public void addToGalleryWritesANewProjectThenSaveChangesRewritesIt() throws Exception {
        PainterDriver driver = drawing();
        option(driver, "Add painting to gallery");
        String project = driver.painter().getCurrentProjectFilePath();
        // The name must be eight digits, an underscore, six digits, then .dat.
        assertTrue(project.matches("MagicDrawing3/projects/\\d{8}_\\d{6}\\.dat"));
        ArrayList<SavedPaintingsData> index = index();
        assertEquals(1, index.size());
        assertEquals(project, index.get(0).getFileName());
        String thumb = project.replace(".dat", ".png");
        assertEquals(thumb, index.get(0).getPathToThumbnail());
        // The date must be four digits, two, two, then a time of three colon-separated pairs.
        assertTrue(index.get(0).getDate().matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertBackgroundPng(external(thumb), 320, 480);
        SavedPainting saved = new Json().fromJson(SavedPainting.class, read(project));
        assertEquals(thumb, saved.getPathToThumbnail());
        // The toast names the new project followed by the same suffix as the state save.
        assertEquals(index.get(0).getProjectName() + " 保存!", ShadowToast.getTextOfLatestToast());

        int before = saved.getBrushesData().size();
        // A second stroke at y 600 makes the painting differ from what was first written.
        driver.stroke(100, 600, 300, 600);
        option(driver, "Save changes");
        saved = new Json().fromJson(SavedPainting.class, read(project));
        assertEquals(driver.painter().getBrushes().size(), saved.getBrushesData().size());
        assertTrue(saved.getBrushesData().size() > before);
        assertEquals(project, saved.getSavedSettings().getSavedFilePath());
        assertEquals(1, index().size());
        // With a gallery project open, Save changes rewrites that file and the .current state file
        // was not created.
        assertFalse(external("MagicDrawing3/.current/current_state.json").exists());
    }

    @Test
    public void aNewProjectIsAppendedToTheIndexAndABrokenIndexIsLeftAlone() throws Exception {
        SavedPaintingsData old = new SavedPaintingsData();
        old.setFileName("MagicDrawing3/projects/old.dat");
        // The index is seeded with one old entry; the new project must be appended after it.
        write("MagicDrawing3/projects/paintings.dat", new Json().toJson(Arrays.asList(old)));
        PainterDriver driver = drawing();
        option(driver, "Add painting to gallery");
        ArrayList<SavedPaintingsData> index = index();
        assertEquals(2, index.size());
        assertEquals("MagicDrawing3/projects/old.dat", index.get(0).getFileName());
        assertEquals(driver.painter().getCurrentProjectFilePath(), index.get(1).getFileName());

        // Truncates the index and deletes the project file, to see which of the two the next add
        // writes.
        write("MagicDrawing3/projects/paintings.dat", "[{");
        external(driver.painter().getCurrentProjectFilePath()).delete();
        option(driver, "Add painting to gallery");
        // The unreadable index is left as it was, while the project file is still written.
        assertEquals("[{", read("MagicDrawing3/projects/paintings.dat").trim());
        assertTrue(external(driver.painter().getCurrentProjectFilePath()).exists());
    }

    @Test
    public void openPaintingFromGalleryReopensItWithItsBrushesAndSettings() throws Exception {
        PainterStartTest.writeProject("MagicDrawing3/projects/a.dat", "templates/sky.png");
        SavedPaintingsData entry = new SavedPaintingsData();
        entry.setFileName("MagicDrawing3/projects/a.dat");
        entry.setDate("2024.01.02 03:04:05");
        write("MagicDrawing3/projects/paintings.dat", new Json().toJson(Arrays.asList(entry)));
        PainterDriver driver = new PainterDriver();
        // A stroke drawn before opening, which the opened project must replace.
        driver.stroke(100, 300, 300, 300);

        option(driver, "Open painting from gallery");
        assertEquals("打开您的画", shadowOf(ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        // Picks the only row, the a.dat entry.
        PainterDriver.clickRow(0);
        driver.frames(2);
        Painter painter = driver.painter();
        assertEquals(1, painter.getBrushes().size());
        assertTrue(painter.getBrushes().get(0) instanceof AnimatedBrush);
        // Matches the y written by writeProject; the stroke drawn earlier is gone.
        assertEquals(400f, painter.getBrushes().get(0).getDrawData().getPos().y, 0f);
        assertEquals("templates/sky.png", painter.getCurrentTemplatePath());
        assertEquals(1f, painter.getCurrentBackgroundColor().b, 0f);
        assertEquals(1f, painter.getCurrentBrushColor().r, 0f);
        assertEquals(2f, painter.getCurrentBrushSize(), 0f);
        // Brush type, size and colours come back from the project's settings rather than from the
        // session.
        assertEquals(BrushType.Glow, painter.currentBrushType);
    }

    @Test
    public void withoutAnIndexOrWithABrokenOneOpenPaintingToastsAndABrokenProjectOpensBlank() throws Exception {
        // A truncated project file; launching with it must leave an empty painting and a working
        // painter.
        write("MagicDrawing3/projects/broken.dat", "{\"brushesData\": [");
        PainterDriver driver = new PainterDriver(new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class)
                .putExtra("FileToLoad", "MagicDrawing3/projects/broken.dat"));
        assertTrue(driver.painter().getBrushes().isEmpty());
        option(driver, "Open painting from gallery");
        // With no index file at all, the gallery entry shows this toast.
        assertEquals("没有已保存的照片", ShadowToast.getTextOfLatestToast());
        write("MagicDrawing3/projects/paintings.dat", "[{");
        // Clears the toast record so the next check sees a toast raised by the second attempt.
        ShadowToast.reset();
        option(driver, "Open painting from gallery");
        assertEquals("没有已保存的照片", ShadowToast.getTextOfLatestToast());
        // The canvas left by the broken project still takes drawing.
        driver.tap(360, 400);
        assertFalse(driver.painter().getBrushes().isEmpty());
    }

    @Test
    public void saveAsJpgWritesAFullSizePngScansItAndOpensTheViewer() throws Exception {
        PainterDriver driver = drawing();
        option(driver, "Save as JPG");
        // Exactly one image lands in savedImgs; its name is read from the folder rather than
        // predicted.
        String[] saved = external("MagicDrawing3/savedImgs").list();
        assertEquals(1, saved.length);
        // The export is checked as a PNG at the view's full width and height, not at thumbnail
        // size.
        assertBackgroundPng(external("MagicDrawing3/savedImgs/" + saved[0]), driver.view.getWidth(), driver.view.getHeight());
        // The scan broadcast and the viewer intent both carry this file URI.
        Uri uri = Uri.fromFile(new File("/storage/emulated/0/MagicDrawing3/savedImgs/" + saved[0]));
        // The first broadcast the app sent must be the media scan request.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(uri, scan.getData());
        Intent view = shadowOf(driver.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getData());
        assertEquals("image/*", view.getType());
    }

    @Test
    public void theGiftAndSharePhotoHideTheToolbarThenShareTheScreenshot() throws Exception {
        PainterDriver driver = drawing();
        // Taps the toolbar icon at world x 660.
        driver.tap(660, 50);
        // 45 frames are 720 ms of looper time: no image is saved yet and a dialog is showing.
        driver.frames(45);
        assertFalse(external("MagicDrawing3/savedImgs").exists());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // 30 more frames, 1200 ms in all: the dialog is gone and the screenshot has been shared.
        driver.frames(30);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertShared(driver);

        driver.idle(Duration.ofSeconds(1));
        option(driver, "Share photo");
        // getNextStartedActivity consumes each started intent, so this checks the second share,
        // not the first again.
        assertShared(driver);
    }

    private static void assertShared(PainterDriver driver) throws Exception {
        Intent chooser = shadowOf(driver.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String name = ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
        // The stream must be a file URI under savedImgs; its last path segment names the file
        // checked next.
        assertEquals(Uri.fromFile(new File("/storage/emulated/0/MagicDrawing3/savedImgs/" + name)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertBackgroundPng(external("MagicDrawing3/savedImgs/" + name), driver.view.getWidth(), driver.view.getHeight());
    }

    @Test
    public void shareInPublicGalleryOnlyAsksForTheWritePermission() throws Exception {
        PainterDriver driver = drawing();
        option(driver, "Share in public gallery");
        // With the write permission granted by PainterDriver, the entry starts no activity,
        // requests no permission and writes nothing under MagicDrawing3.
        assertNull(shadowOf(driver.launcher).getNextStartedActivity());
        assertNull(shadowOf(driver.launcher).getLastRequestedPermission());
        assertFalse(external("MagicDrawing3").exists());

        // Denying the write permission makes the same entry request it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        option(driver, "Share in public gallery");
        // The request code is checked, and still no folder is made while the request is pending.
        assertEquals(1783, shadowOf(driver.launcher).getLastRequestedPermission().requestCode);
        assertFalse(external("MagicDrawing3").exists());
    }
}
