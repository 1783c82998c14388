package com.c.a.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class InternalStorage extends AbstractStorage {

 /**
  * Null until setContext runs. Every method below needs it.
  */
 private Context context;

 /** Use {@link StorageManager#getInternal(Context)} */
 InternalStorage() {
 }

 void setContext(Context context) {
  this.context = context;
 }

 @Override
 public boolean createDirectory2(String path) {
  // mkdirs creates the missing folders of a nested path. A folder that exists already counts too,
  // so this skips the base class check that throws when the folder exists.
  File dir = new File(resolvePath(path));
  return dir.mkdirs() || dir.isDirectory() ;
}
 
 @Override
 protected String getRootPath() {
  return Environment.getRootDirectory().getAbsolutePath();
    }

 @Override
 protected String resolvePath(String path) {
  // The path, nested folders too, under the app's internal files folder; nothing is created.
  return context.getFilesDir().getAbsolutePath() + File.separator + path;
 }

}
