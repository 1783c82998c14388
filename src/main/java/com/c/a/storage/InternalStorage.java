package com.c.a.storage;

import android.content.Context;
import android.os.Environment;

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
  // getDir creates the folder if it is missing, so this skips the base class check that throws
  // when the folder exists.
  return context.getDir(path, Context.MODE_PRIVATE).exists() ;
}
 
 @Override
 protected String getRootPath() {
  return Environment.getRootDirectory().getAbsolutePath();
    }

 @Override
 protected String resolvePath(String path) {
  // Resolving a path also creates that folder.
  return context.getDir(path, Context.MODE_PRIVATE).getAbsolutePath();
 }

}
