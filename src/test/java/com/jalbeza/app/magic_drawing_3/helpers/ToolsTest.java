/*
 * Unit checks for the AesEncr and Tools helpers, with files on Robolectric's external storage
 * directory: an encryption round trip, unlock flags kept per item name, stream and file text
 * helpers, string checks, and removal of a saved painting from the index. Removal finishes in the
 * background, so the remove helper waits on AsyncTask's serial executor before reading
 * paintings.dat back.
 */
package com.jalbeza.app.magic_drawing_3.helpers;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;
import com.jalbeza.app.magic_drawing_3.list.MenuListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final File root = Environment.getExternalStorageDirectory();
    private final String index = new File(root, "MagicDrawing3/projects/paintings.dat").getPath();

    @Test
    public void aesDecryptGivesBackWhatEncryptGave() throws Exception {
        byte[] text = "一幅画 a painting".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = AesEncr.encrypt(text);
        // The sealed bytes must differ from the plain text, yet decrypting them must give back the
        // same bytes.
        assertNotEquals(new String(text), new String(sealed));
        assertArrayEquals(text, AesEncr.decrypt(sealed));
    }

    @Test
    public void unlockFlagsStringsAndFilesWorkAsCoded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MenuListData item = new MenuListData();
        item.setName("Glow");
        // A null item reads as locked, and unlocking null below must not throw.
        assertFalse(Tools.wasItemUnlocked(context, null) || Tools.wasItemUnlocked(context, item));
        Tools.unlockItem(context, null);
        Tools.unlockItem(context, item);
        assertTrue(Tools.wasItemUnlocked(context, item));
        // Flags follow the name, so the same object renamed to Ruby reads as locked.
        item.setName("Ruby");
        assertFalse(Tools.wasItemUnlocked(context, item));

        // Each line read gets a trailing newline, so a carriage return before a newline is dropped
        // and a last line without one gains it.
        assertEquals("a\nb\n", Tools.convertStreamToString(new ByteArrayInputStream("a\r\nb".getBytes())));
        String path = new File(root, "note.txt").getPath();
        Tools.writeStringToFile("one\ntwo", path);
        assertEquals("one\ntwo\n", Tools.getStringFromFile(path));

        assertFalse(Tools.notEmpty(null) || Tools.notEmpty(""));
        assertTrue(Tools.notEmpty("x"));
        // Letters, digits and underscore pass; a space fails.
        assertTrue(Tools.validateUserName("anna_1"));
        assertFalse(Tools.validateUserName("a b"));
    }

    /** Removes the painting on AsyncTask's serial executor and waits for it. */
    private String remove(String name) throws Exception {
        Tools.removeSavedPainting("MagicDrawing3/projects/" + name);
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        done.await();
        // Null once checkSavedPaintings reports no index, which happens after the last entry is
        // removed.
        if (!Tools.checkSavedPaintings()) return null;
        StringBuilder names = new StringBuilder();
        // Joins the remaining entries' file names in order, for example "ba" for entries b then a.
        for (Object s : new Json().fromJson(ArrayList.class, SavedPaintingsData.class, Tools.getStringFromFile(index))) {
            names.append(new File(((SavedPaintingsData) s).getFileName()).getName());
        }
        return names.toString();
    }

    @Test
    public void removingAPaintingDropsItsFirstEntryAndFilesAndTheIndexOnceEmpty() throws Exception {
        ArrayList<SavedPaintingsData> entries = new ArrayList<SavedPaintingsData>();
        // The names a, b, a repeat a so the test shows only the first matching entry goes:
        // removing a leaves b and a, giving "ba".
        for (String name : new String[]{"a", "b", "a"}) {
            SavedPaintingsData data = new SavedPaintingsData();
            data.setFileName("MagicDrawing3/projects/" + name);
            data.setPathToThumbnail("MagicDrawing3/projects/" + name + ".png");
            new File(root, data.getFileName()).getParentFile().mkdirs();
            new File(root, data.getFileName()).createNewFile();
            new File(root, data.getPathToThumbnail()).createNewFile();
            entries.add(data);
        }
        Tools.writeStringToFile(new Json().toJson(entries), index);
        assertEquals("ba", remove("a"));
        // The files of a are deleted even though the remaining a entry still names them.
        assertFalse(new File(root, "MagicDrawing3/projects/a").exists());
        assertFalse(new File(root, "MagicDrawing3/projects/a.png").exists());
        assertEquals("a", remove("b"));
        assertEquals(null, remove("a"));
    }
}
