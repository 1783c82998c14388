/*
 * Options-menu actions, each carrying an English label that toString returns in place of the
 * constant name.
 */
package com.jalbeza.app.magic_drawing_3.list;

public enum OptionsMenu {
	
	Clear("Clear all"),
	SaveChanges("Save changes"),
	SaveGallery("Add painting to gallery"),
	OpenGallery("Open painting from gallery"),
	Wallpaper("Set as wallpaper"),
	Spacing("Set brush spacing"),
	SharePhoto("Share photo"),
	ShareFB("Share on Facebook"),
	SharePublic("Share in Public Gallery"),
	SaveJpg("Save as JPG");
	
    private final String name;       

    private OptionsMenu(String s) {
    	name = s;
    }
    
    /**
     * Overriding toString means any view that calls toString shows the label, not the enum name.
     */
    public String toString(){
       return this.name;
    }

}//end class
