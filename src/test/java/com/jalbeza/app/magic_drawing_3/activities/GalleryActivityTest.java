/*
 * Exercises the gallery screen against real files on Robolectric's external storage: a painting is
 * saved through PainterDriver's options menu, then GalleryActivity is built and its ListView rows
 * inspected. The tests cover row text and thumbnail, reopening a painting in AndroidLauncher with
 * its path in the FileToLoad extra, the delete confirmation with the background removal of files
 * and index entries, and the toast and missing adapter when the index is absent or not valid JSON.
 * The index is read and written through SavingTest helpers.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.AndroidLauncher;
import com.jalbeza.app.magic_drawing_3.PainterDriver;
import com.jalbeza.app.magic_drawing_3.R;
import com.jalbeza.app.magic_drawing_3.SavingTest;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.jalbeza.app.magic_drawing_3.SavingTest.external;
import static com.jalbeza.app.magic_drawing_3.SavingTest.index;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** Adds a painting to the gallery from the painter's options menu and closes the painter. */
    private static String savedPainting() throws Exception {
        PainterDriver driver = new PainterDriver();
        driver.stroke(100, 300, 300, 300);
        // (560, 50) opens the options menu and row 2 is the entry that adds the painting; idling 3
        // s lets the save finish before the painter is paused, stopped and destroyed in lifecycle
        // order.
        driver.tap(560, 50);
        PainterDriver.clickRow(2);
        driver.idle(java.time.Duration.ofSeconds(3));
        driver.controller.pause().stop().destroy();
        return driver.painter().getCurrentProjectFilePath();
    }

    /**
     * Runs the main looper after the click so work the dialog handler posts has finished before
     * the test inspects the list.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static ListView gallery() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        return gallery.findViewById(R.id.listGallery);
    }

    @Test
    public void rowsShowDateAndThumbnailAndATapReopensThePainting() throws Exception {
        String project = savedPainting();
        // Brush count from the saved JSON, compared later with the painter reopened from the same
        // file.
        int brushes = new Json().fromJson(SavedPainting.class, SavingTest.read(project)).getBrushesData().size();
        ListView list = gallery();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals(index().get(0).getProjectName(), ((TextView) row.findViewById(R.id.galleryItemName)).getText().toString());
        assertEquals(index().get(0).getDate(), ((TextView) row.findViewById(R.id.galleryDate)).getText().toString());
        BitmapDrawable thumb = (BitmapDrawable) ((ImageView) row.findViewById(R.id.thumbnail)).getDrawable();
        // The row thumbnail is expected at 320 by 480 pixels.
        assertEquals(320, thumb.getBitmap().getWidth());
        assertEquals(480, thumb.getBitmap().getHeight());

        // Tapping row 0 must start AndroidLauncher with the project path and finish the gallery;
        // the captured intent then drives a new painter to prove the painting loads with all its
        // brushes and keeps its path.
        list.performItemClick(row, 0, 0);
        GalleryActivity gallery = (GalleryActivity) list.getContext();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        assertEquals(project, started.getStringExtra("FileToLoad"));
        assertTrue(gallery.isFinishing());
        PainterDriver painter = new PainterDriver(started);
        assertEquals(brushes, painter.painter().getBrushes().size());
        assertEquals(project, painter.painter().getCurrentProjectFilePath());
    }

    @Test
    public void deleteAsksThenRemovesTheFilesAndTheRow() throws Exception {
        String project = savedPainting();
        // An entry for a file that does not exist is put first in the index, so the saved painting
        // moves to row 1 and deletion must hit that row's entry, not the first.
        SavedPaintingsData other = new SavedPaintingsData();
        other.setFileName("MagicDrawing3/projects/other.dat");
        ArrayList<SavedPaintingsData> entries = index();
        entries.add(0, other);
        SavingTest.write("MagicDrawing3/projects/paintings.dat", new Json().toJson(entries));
        ListView list = gallery();
        View delete = list.getChildAt(1).findViewById(R.id.delete);

        delete.performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("删除 ?", shadowOf(ask).getTitle().toString());
        // Declining the dialog leaves both rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getCount());

        delete.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getAdapter().getCount());
        // AsyncTask.execute queues on the serial executor, so once this runnable counts down, any
        // deletion queued before it on that executor has run.
        CountDownLatch removed = new CountDownLatch(1);
        AsyncTask.execute(removed::countDown);
        assertTrue(removed.await(5, TimeUnit.SECONDS));
        assertFalse(external(project).exists());
        // The thumbnail shares the project path with .dat replaced by .png, and both files must be
        // gone.
        assertFalse(external(project.replace(".dat", ".png")).exists());
        assertEquals(1, index().size());
        assertEquals("MagicDrawing3/projects/other.dat", index().get(0).getFileName());

        // Deleting the last entry, whose file never existed, must remove the index file itself.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        removed = new CountDownLatch(1);
        AsyncTask.execute(removed::countDown);
        assertTrue(removed.await(5, TimeUnit.SECONDS));
        assertFalse(external("MagicDrawing3/projects/paintings.dat").exists());
    }

    @Test
    public void withoutAnIndexOrWithABrokenOneTheGalleryToastsAndShowsNoRows() {
        ListView list = gallery();
        // With no paintings.dat the gallery never sets an adapter.
        assertNull(list.getAdapter());
        assertEquals("没有已保存的照片", ShadowToast.getTextOfLatestToast());

        // The two-character text is not valid JSON; a parse failure must be handled like a missing
        // index, and resetting the toasts makes the second check see a new toast.
        SavingTest.write("MagicDrawing3/projects/paintings.dat", "[{");
        ShadowToast.reset();
        assertNull(gallery().getAdapter());
        assertEquals("没有已保存的照片", ShadowToast.getTextOfLatestToast());
    }
}
