/*
 * Plain data for one menu row, read by MenuListAdapter for its name, lock state, animation frames
 * and fallback icon resource. Fields are package-private, so classes in this package can set them
 * without the setters.
 */
package com.jalbeza.app.magic_drawing_3.list;

import com.jalbeza.app.magic_drawing_3.brushes.BrushType;

public class MenuListData {
	
	BrushType brushType;
	String pathIcon;
	/**
	 * 0 means no resource; MenuListAdapter then shows a transparent image.
	 */
	int iconResId;
	String pathAsset;
	String name;
	boolean locked;
	OptionsMenu optionsMenu;

	/**
	 * Asset paths of animation frames in play order; null means the entry uses iconResId instead.
	 */
	String[] frames;
	
	public String getPathIcon() {
		return pathIcon;
	}
	public void setPathIcon(String pathIcon) {
		this.pathIcon = pathIcon;
	}
	public BrushType getBrushType() {
		return brushType;
	}
	public void setBrushType(BrushType brushType) {
		this.brushType = brushType;
	}
	public boolean isLocked() {
		return locked;
	}
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	public String getPathAsset() {
		return pathAsset;
	}
	public void setPathAsset(String pathAsset) {
		this.pathAsset = pathAsset;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getIconResId() {
		return iconResId;
	}
	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}
	public OptionsMenu getOptionsMenu() {
		return optionsMenu;
	}
	public void setOptionsMenu(OptionsMenu optionsMenu) {
		this.optionsMenu = optionsMenu;
	}
	public String[] getFrames() { return frames; }

	public void setFrames(String[] frames) {
		this.frames = frames;
	}


	/**
	 * The frames array is left out of this text.
	 */
	@Override
	public String toString() {
		return "MenuListData{" +
				"brushType=" + brushType +
				", pathIcon='" + pathIcon + '\'' +
				", iconResId=" + iconResId +
				", pathAsset='" + pathAsset + '\'' +
				", name='" + name + '\'' +
				", locked=" + locked +
				", optionsMenu=" + optionsMenu +
				'}';
	}
}
