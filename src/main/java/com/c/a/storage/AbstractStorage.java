package com.c.a.storage;

import java.io.File;

public abstract class AbstractStorage implements Storage {

 /**
  * Package-private, so only classes in this package can extend it.
  */
 AbstractStorage() {
 }

 @Override
 public boolean createDirectory2(String path) {
  String fullPath = resolvePath(path);
  if (exists2(path)) throw new RuntimeException(
           "The direcory already exist. You can't override the existing one. Use createDirectory(String path, boolean override)");
  // mkdirs also creates missing parent folders. It returns false if nothing was created.
  return new File(fullPath).mkdirs();
 }

 @Override
 public boolean exists2(String path) {
  String fullPath = resolvePath(path);
  // Also returns true when the path names a file rather than a folder.
  return new File(fullPath).exists();
 }

 @Override
 public File getFile(String path) {
  String fullPath = resolvePath(path);
  // Does not check that the file exists.
  return new File(fullPath);
 }

 /**
  * Resolve the root path configured by the specific implementation
  * 
  * @return current storage type root path
  */
 protected abstract String getRootPath();

 /**
  * Resolve specific storage type full path, mainly adding root path to the provided one.
  * 
  * @param path provided path
  * @return full path (resolved)
  */
 protected abstract String resolvePath(String path);
}
