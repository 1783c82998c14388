package com.jalbeza.app.magic_drawing_3.helpers;

import android.content.Context;
import android.os.Environment;

import com.c.a.storage.d;
import com.c.a.storage.f;
import com.jalbeza.app.magic_drawing_3.Const;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StorageHelper implements Const {

    private StorageHelper() {

    }

    /**
     * Choice between the two storage sources is made on every call.
     */
    public static f getStorage(Context context) {
        return d.b() ? d.a() : d.a(context);
    }

    public static File getFile(Context context) {
        // Returns null when external storage is not mounted; callers must check.
        if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
            return null;

        final f storage = getStorage(context);
        String path;
        final String PHOTO_FILENAME_EXT = ".jpg";

        if (!storage.b("MagicDrawing3/photos"))
            storage.a("MagicDrawing3/photos");

        // Timestamp has one-second resolution, so two calls within the same second yield the same
        // path.
        path = "MagicDrawing3/photo" +
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) +
                PHOTO_FILENAME_EXT;

        return storage.c(path);
    }
}
