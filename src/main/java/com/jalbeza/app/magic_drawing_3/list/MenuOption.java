/*
 * Menu entries whose toString returns a display label, empty for Eraser, Undo, Redo and Gift.
 */
package com.jalbeza.app.magic_drawing_3.list;

public enum MenuOption {
	
    Brush("选择笔刷"),
    Eraser(""),
	Palette("选择模板"),
	Undo(""),
	Redo(""),
	Options("选项"),
	Gift("");
    
    private final String name;       

    private MenuOption(String s) {
    	name = s;
    }
    
    public String toString(){
       return this.name;
    }
    
}
