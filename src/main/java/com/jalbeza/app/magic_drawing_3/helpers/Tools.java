/*
 * Static helpers for item unlock flags, JSON conversion, text file reading and writing, and the
 * saved paintings index at MagicDrawing3/projects/paintings.dat under external storage. Unlock
 * flags are booleans in Preferences keyed by item name. removeSavedPainting ties the rest together
 * on a background thread: it reads the index with getStringFromFile, parses it as a list of
 * SavedPaintingsData, drops one entry together with its files, and then writes the list back with
 * writeStringToFile or deletes the index once it is empty.
 */
package com.jalbeza.app.magic_drawing_3.helpers;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.Const;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;
import com.jalbeza.app.magic_drawing_3.list.MenuListData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;

public class Tools implements Const {

    private Tools() {
    }

    /**
     * A null item counts as locked; otherwise the answer is false until unlockItem has stored true
     * under the same name, so items with equal names share one flag.
     */
    public static boolean wasItemUnlocked(Context context, MenuListData item) {
        return item != null ? Preferences.getBoolean(context, item.getName(), false) : false;
    }

    public static void unlockItem(Context context, MenuListData item) {
        if (item != null)
            Preferences.putBoolean(context, item.getName(), true);
    }

    public static String parseObjectToJson(Object type, Class className) {
        Json json = new Json();
        return json.toJson(type, className);
    }

    public static boolean checkSavedPaintings() {
        return new File(Environment.getExternalStorageDirectory() + "/MagicDrawing3/projects/paintings.dat").exists();
    }

    /**
     * A missing or unreadable file throws, which removeSavedPainting treats as having no index.
     */
    public static String getStringFromFile(String filePath) throws Exception {
        File file = new File(filePath);
        FileInputStream fin = new FileInputStream(file);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    /**
     * Appends \n after each line, so \r\n endings become \n and any non-empty text ends with a
     * newline; an empty stream gives "". Bytes are decoded with the platform default charset.
     */
    public static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    /**
     * PrintWriter does not throw on write errors, so checkError after close is how they surface
     * here; any failure, including a path that cannot be opened, is logged and not passed on to
     * the caller.
     */
    public static void writeStringToFile(String data, String filePath) {
        try {
            File path = new File(filePath);
            FileOutputStream streamOut = new FileOutputStream(path);
            PrintWriter pWriter = new PrintWriter(streamOut);
            pWriter.print(data);
            pWriter.flush();
            pWriter.close();
            if (pWriter.checkError()) throw new IOException("write error");
            streamOut.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Returns before the work finishes; if reading fails or the list is empty, nothing is changed.
     */
    public static void removeSavedPainting(final String fileName) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/MagicDrawing3/projects/paintings.dat";
                String jsonString = null;
                try {
                    jsonString = getStringFromFile(filePath);
                } catch (Exception e) {
                }
                if (jsonString != null) {
                    Json json = new Json();
                    ArrayList<SavedPaintingsData> data = json.fromJson(ArrayList.class, SavedPaintingsData.class, jsonString);
                    if (data != null && !data.isEmpty()) {
                        for (SavedPaintingsData s : data) {
                            if (s.getFileName() != null && s.getFileName().equals(fileName)) {
                                // The break must follow remove, since continuing a for-each over
                                // the modified ArrayList would throw
                                // ConcurrentModificationException; only the first matching entry
                                // goes.
                                data.remove(s);
                                new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        "/" + s.getFileName()).delete();
                                new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        "/" + s.getPathToThumbnail()).delete();
                                break;
                            }
                        }
                        // With no match the unchanged list is still rewritten; once the last entry
                        // is gone the index is deleted instead, after which checkSavedPaintings
                        // returns false.
                        if (data.size() > 0) {
                            jsonString = json.toJson(data);
                            Tools.writeStringToFile(jsonString, filePath);
                        } else
                            new File(filePath).delete();
                    }
                }
            }
        });
    }

    /**
     * For example null and "" give false, while " " gives true because nothing is trimmed.
     */
    public static boolean notEmpty(String string) {
        return string != null && string.length() > 0;
    }

    /**
     * Validate user name
     *
     * @param toCheck the string to check
     * @return true if it is accepted
     */
    public static boolean validateUserName(String toCheck) {
        // For example "my name" and "a.b" fail while "abc" and "" pass; a null argument throws
        // NullPointerException.
        String[] forbidden = new String[]{".", "#", "$", "[", "]", " "};
        for (String s : forbidden)
            if (toCheck.contains(s))
                return false;
        return true;
    }
}
