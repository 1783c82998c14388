/*
 * Receives a picked color as a packed RGBA int, plus the previous color.
 */
package com.jalbeza.app.magic_drawing_3.list;

import com.badlogic.gdx.graphics.Color;

public interface ColorPickerListener {
	
	public void setColor(int colorRGBA);
	
	public void setLastColor(Color lastColor);

}
