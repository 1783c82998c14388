/*
 * Checks the internal storage from StorageManager. A folder never made is reported missing, and
 * creating a two-level path makes both levels, after which the path exists and is a directory.
 * Paths are given relative to the storage root.
 */
package com.c.a.storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void internalStorageLooksWithoutCreatingAndCreatesNestedFolders() {
        Storage storage = StorageManager.getInternal(RuntimeEnvironment.getApplication());
        assertFalse(storage.exists2("photos"));

        assertTrue(storage.createDirectory2("MagicDrawing3/photos"));
        assertTrue(storage.exists2("MagicDrawing3/photos"));
        assertTrue(storage.getFile("MagicDrawing3/photos").isDirectory());
    }
}
