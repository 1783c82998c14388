/*
 * Single-method callback with no arguments, invoked through onUiHide().
 */
package com.jalbeza.app.magic_drawing_3.data;

public interface OnUIHideListener {

    public void onUiHide();
}
