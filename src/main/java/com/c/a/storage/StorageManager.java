package com.c.a.storage;

import android.content.Context;

public class StorageManager {

 
 private static StorageOptions options;
 private static InternalStorage internal = null;
 private static ExternalStorage external = null;
 private static StorageManager instance = null;

 
 /** Access {@link StorageManager} via {@link #getInstance()} */
 private StorageManager() {
  options = new StorageOptions.Builder().build();
  internal = new InternalStorage();
  external = new ExternalStorage();
 }

 /** Get a StorageManager instance.
  * 
  * @return a StorageManager */
 private static StorageManager getInstance() {
  // Created on first use by any of the static getters below.
  if (instance == null) instance = new StorageManager();
  return instance;
 }

 /** Get the storage manager configured for internal usage
  * 
  * @return {@link InternalStorage} storage manager */
 public static InternalStorage getInternal(Context context) {
  // Called for its side effect of creating the static storages. The returned instance is not used.
  getInstance();
  // There is only one InternalStorage, so each call replaces the context for every earlier holder
  // of it.
  internal.setContext(context);
  return internal;
 }

 /** Get the storage manager configured for external usage
  * 
  * @return {@link ExternalStorage} storage manager */
 public static ExternalStorage getExternal() {
  getInstance();
  return external;
 }

 /** Check whether external storage is mounted and available */
 public static boolean isExternalMounted() {
  getInstance();
  return external.isMounted();
 }

}
