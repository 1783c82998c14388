package com.c.a.storage;

import java.io.File;

/**
 * Every path given here is relative. Each implementation resolves it against its own root.
 */
public interface Storage {

 
 /**
  * Creates complete path of desired folder/s, if it does not exists in phone storage.
  * 
  * @param path Folder/s name in string format like of desired folder. For folder inside another
  *            folder just append name with '/' like /folder/sub-folder
  * @return true if path is created, false otherwise
  */
 public boolean createDirectory2(String path);
 
 /**
  * Check whether the specified folder exists in phone storage.
  * 
  * @param path Folder name in string format like of desired folder. For folder inside another
  *            folder just append name with '/' like /folder/sub-folder
  * @return true if exists or false otherwise
  */
 
 public boolean exists2(String path);
 
 /**
  * Access the provided files/folders path
  * 
  * @param path path to access to
  * @return file
  */
 public File getFile(String path);
 
}
