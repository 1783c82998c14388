package com.c.a.storage;

import android.os.Environment;

import java.io.File;

public class ExternalStorage extends AbstractStorage {

 /** Use {@link StorageManager#getExternal()} */
 ExternalStorage() {
 }

 
 /**
  * Check whether the external storage is mounted and then capable to handle operations on it
  */
 public boolean isMounted() {
  // Only a writable mount counts. A read-only mount returns false.
  return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
 }
 
 
 @Override
 protected String getRootPath() {
  return Environment.getExternalStorageDirectory().getAbsolutePath();
 }

 @Override
 protected String resolvePath(String path) {
  // A separator is always added, so "/folder" gives the root followed by "//folder".
  String fullPath = getRootPath() + File.separator + path;
  
  return fullPath  ;
 }

}
