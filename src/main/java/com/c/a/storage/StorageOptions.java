/*
 * Storage settings that can only be made through the nested Builder, whose fields the private
 * constructor copies across one to one.
 */
package com.c.a.storage;

public class StorageOptions {

 private int bufferSize;
 private boolean enabled;
 private byte firstBytes[], secondBytes[];

 private StorageOptions(Builder b) {
  this.bufferSize = b.bufferSize;
  this.enabled = b.enabled;
  this.firstBytes = b.firstBytes;
  this.secondBytes = b.secondBytes;
 }

 public static class Builder {
  /**
   * Builder offers no setters, only build(), so every instance holds these defaults.
   */
  private int bufferSize = 8192;
  private boolean enabled = false;
  private byte firstBytes[] = null;
  private byte secondBytes[] = null;

  /** Finalize and build the options */
  public StorageOptions build() {
   return new StorageOptions(this);
  }
 }

}
