/*
 * Single-method callback with no arguments, invoked through fileOpen().
 */
package com.jalbeza.app.magic_drawing_3.data;

public interface OnFileOpen {

    public void fileOpen();
}
