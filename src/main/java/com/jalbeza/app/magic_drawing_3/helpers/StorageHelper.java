/*
 * Chooses a storage area and builds a timestamped .jpg file for a photo. getFile returns null
 * unless external storage is mounted, then takes external or internal storage from getStorage,
 * creates MagicDrawing3/photos when exists2 reports it absent, and names the file after the
 * current second.
 */
package com.jalbeza.app.magic_drawing_3.helpers;

import android.content.Context;
import android.os.Environment;

import com.c.a.storage.Storage;
import com.c.a.storage.StorageManager;
import com.jalbeza.app.magic_drawing_3.Const;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StorageHelper implements Const {

    private StorageHelper() {

    }

    public static Storage getStorage(Context context) {
        return StorageManager.isExternalMounted() ? StorageManager.getExternal() : StorageManager.getInternal(context);
    }

    public static File getFile(Context context) {
        if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
            return null;

        final Storage storage = getStorage(context);
        String path;
        final String PHOTO_FILENAME_EXT = ".jpg";

        if (!storage.exists2("MagicDrawing3/photos"))
            storage.createDirectory2("MagicDrawing3/photos");

        // The name is unique only to the second, so two calls within the same second get the same
        // file.
        path = "MagicDrawing3/photo" +
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) +
                PHOTO_FILENAME_EXT;

        return storage.getFile(path);
    }
}
