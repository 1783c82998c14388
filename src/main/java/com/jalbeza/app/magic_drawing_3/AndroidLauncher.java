/*
 * Hosts the libGDX Painter inside an Android activity and implements the callbacks the painter
 * uses to reach Android UI: menu and brush dialogs, colour pickers, progress and toasts, sharing,
 * the saved-paintings list and live wallpaper. onCreate builds the Painter, optionally with a file
 * to load, and embeds its view; the listener methods post work to the UI thread, and dialog
 * choices call back into the painter. On API 23+ each storage or camera action checks its
 * permission first and, if it is missing, asks with its own request code so that
 * onRequestPermissionsResult can resume that action. Picked or photographed images return through
 * onActivityResult. The painter, context and progressBar fields are shared by all of these paths.
 */
package com.jalbeza.app.magic_drawing_3;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.apptutti.ad.ADManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.activities.ImageActivity;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.colorpicker.ColorPickerView;
import com.jalbeza.app.magic_drawing_3.colorpicker.OnColorSelectedListener;
import com.jalbeza.app.magic_drawing_3.colorpicker.builder.ColorPickerClickListener;
import com.jalbeza.app.magic_drawing_3.colorpicker.builder.ColorPickerDialogBuilder;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;
import com.jalbeza.app.magic_drawing_3.helpers.Preferences;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;
import com.jalbeza.app.magic_drawing_3.list.BrushCircle;
import com.jalbeza.app.magic_drawing_3.list.BrushSizeListAdapter;
import com.jalbeza.app.magic_drawing_3.list.BrushSizeMenuData;
import com.jalbeza.app.magic_drawing_3.list.ColorPickerListener;
import com.jalbeza.app.magic_drawing_3.list.GalleryListAdapter;
import com.jalbeza.app.magic_drawing_3.list.MenuListAdapter;
import com.jalbeza.app.magic_drawing_3.list.MenuListData;
import com.jalbeza.app.magic_drawing_3.list.MenuOption;
import com.jalbeza.app.magic_drawing_3.list.OptionsMenu;
import com.jalbeza.app.magic_drawing_3.wallpaper.WallpaperPreferenceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Every dialog, activity result and permission callback reads the painter, context and progressBar
 * fields, so they must be set in onCreate before any painter callback arrives.
 */
public class AndroidLauncher extends AndroidApplication implements AndroidEventListener, Const {

	private Context context;
	/**
	 * Built once when the class loads, from the external storage root plus a fixed relative path.
	 */
	private static final String FBSharePath = Environment.getExternalStorageDirectory() + "/MagicDrawing3/share.jpg";

	private RelativeLayout rootLayout;// all the views included in this
										// layout
	private RelativeLayout libgdxLayout; // the layout for the logic and
											// rendering of our game

	private RelativeLayout bannerContainer;

	private Painter painter;

	private ProgressDialog progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.android_launcher_layout);

		rootLayout = (RelativeLayout) findViewById(R.id.launcher_root_layout);
		// Kept so that anonymous listeners can pass the activity as a Context without qualifying
		// this.
		context = this;

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		// A launch intent that has extras but no FileToLoad key still gives null, because of the
		// getString default. This matches the no-extras branch.
		if (getIntent().getExtras() != null) {

			String fileToLoad = getIntent().getExtras().getString("FileToLoad", null);

			painter = new Painter(this, fileToLoad);
		} else {
			painter = new Painter(this, null);

		}

		libgdxLayout = (RelativeLayout) findViewById(R.id.layoutGdxHelper);
		bannerContainer = (RelativeLayout) findViewById(R.id.bannerContainer);

		// The painter's rendering view is added to libgdxLayout, so drawing appears inside the XML
		// layout next to the other views.
		libgdxLayout.addView(initializeForView(painter, config));
		// The progress dialog is created once here and reused by each later showProgressBar call.
		initProgressBar();

		// This asks with the code the menu uses at start, which no case in
		// onRequestPermissionsResult handles, so a grant given at startup resumes no action.
		requestGlobalWritePermission();
		// The ad manager singleton gets this activity once at creation. onResume, onPause and
		// onDestroy forward the lifecycle to it later.
		ADManager.getInstance().instl(this);


	}

	private void initProgressBar() {
		progressBar = new ProgressDialog(this);
	}

	@Override
	public void showList(final Painter painter, final MenuOption menuOption, final ArrayList<MenuListData> list) {
		// Listener methods such as this one post to the UI thread, so the painter may call them
		// from libGDX's render thread, where Android views cannot be touched.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				createMenuListDialog(painter, menuOption, list);
			}

		});
	}

	private void createMenuListDialog(final Painter painter, final MenuOption menuOption, final ArrayList<MenuListData> list) {

		// Turns each item's icon name into a drawable resource id before the adapter draws it.
		// getIdentifier returns 0 for an unknown name. Null items and items without an icon are
		// skipped.
		for (MenuListData menuList : list) {
			if (menuList != null && menuList.getPathIcon() != null) {
				int resID = getResources().getIdentifier(menuList.getPathIcon(), "drawable", getPackageName());
				menuList.setIconResId(resID);
			}
		}

		// The dialog title is the enum constant's toString, so renaming a MenuOption constant
		// changes what users see.
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

		builder.setTitle(menuOption.toString());

		builder.setAdapter(new MenuListAdapter(this, list), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A click does nothing when there is no painter, or when the item is locked and
				// Tools.wasItemUnlocked says it has not been unlocked.
				if (painter != null && (!list.get(which)
						.isLocked() || Tools.wasItemUnlocked(context, list.get(which)))) {

					switch (menuOption) {
						case Options:
							// Each storage option below follows the same pattern. On API 23+
							// without WRITE_EXTERNAL_STORAGE it requests the permission with a
							// code unique to that option and stops. onRequestPermissionsResult
							// then re-runs the same painter call on a grant. Below 23 the action
							// runs at once.
							if (list.get(which).getOptionsMenu().equals(OptionsMenu.Clear)) {
								painter.clear();
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.Wallpaper)) {
								if (Build.VERSION.SDK_INT >= 23) {
									int hasWritePermission = ContextCompat.checkSelfPermission(AndroidLauncher.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION_WALLPAPER);
									} else {

										dialog.dismiss();
										showProgressBar(true, "正在保存..");
										// The wallpaper is saved as a project at a fixed path
										// under a hidden .wallpaper folder, with the progress
										// dialog shown first. Only this branch and its permission
										// resume dismiss the menu dialog explicitly.
										painter.saveProject("MagicDrawing3/.wallpaper/wallpaper.json", null, false, true, null, false);
									}
								} else {
									Log.d("draw5", "Setting wallpaper");
									dialog.dismiss();
									showProgressBar(true, "正在保存..");
									painter.saveProject("MagicDrawing3/.wallpaper/wallpaper.json", null, false, true, null, false);
								}
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.SaveChanges)) {
								if (Build.VERSION.SDK_INT >= 23) {
									int hasWritePermission = ContextCompat.checkSelfPermission(AndroidLauncher.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_CHANGES_WRITE_PERMISSION);
									} else {
										// Here the save runs without the progress dialog. The
										// permission-resume path for the same option shows the
										// progress dialog before saving.
										painter.saveState(null, false, false);
									}
								} else {
									Log.d("draw5", "save changes clicked");
									painter.saveState(null, false, false);
								}
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.SaveJpg)) {
								if (Build.VERSION.SDK_INT >= 23) {
									int hasWritePermission = ContextCompat.checkSelfPermission(AndroidLauncher.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_JPG_WRITE_PERMISSION);
									} else {
										painter.saveScreenShot(false, false, true, null, false, null, null, null, null);
									}
								} else {
									painter.saveScreenShot(false, false, true, null, false, null, null, null, null);
								}
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.Spacing)) {
								// Spacing needs no permission because it only changes a painter
								// setting.
								showSelectSpacingDialog(painter);
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.SaveGallery)) {
								if (Build.VERSION.SDK_INT >= 23) {
									int hasWritePermission = ContextCompat.checkSelfPermission(AndroidLauncher.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_PAINTING_WRITE_PERMISSION);
									} else {
										savePaintingToGallery(painter);
									}
								} else {
									savePaintingToGallery(painter);
								}
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.OpenGallery)) {
								if (Build.VERSION.SDK_INT >= 23) {
									int hasWritePermission = ContextCompat.checkSelfPermission(AndroidLauncher.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, OPEN_PAINTING_WRITE_PERMISSION);
									} else {
										openPaintingsGallery();
									}
								} else {
									openPaintingsGallery();
								}
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.SharePhoto)) {
								if (Build.VERSION.SDK_INT >= 23) {
									int hasWritePermission = ContextCompat.checkSelfPermission(AndroidLauncher.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, SHARE_PHOTO_WRITE_PERMISSION);
									} else {
										// The first saveScreenShot flag is true here for sharing.
										// SaveJpg above passes its third flag instead.
										painter.saveScreenShot(true, false, false, null, false, null, null, null, null);
									}
								} else {
									painter.saveScreenShot(true, false, false, null, false, null, null, null, null);
								}
							} else if (list.get(which).getOptionsMenu().equals(OptionsMenu.SharePublic)) {
								// For SharePublic, an already granted permission leads to no
								// action in this branch. A later grant also does nothing beyond
								// the toast on denial.
								if (Build.VERSION.SDK_INT >= 23) {
									int hasWritePermission = ContextCompat.checkSelfPermission(AndroidLauncher.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, SHARE_PUBLIC_WRITE_PERMISSION);
									}
								}
							}
							break;
						case Brush:
							// Plain_Brush opens the full settings dialog. Every other brush type
							// opens only the three-size chooser.
							if (list.get(which).getBrushType().equals(BrushType.Plain_Brush)) {
								showPlainBrushDialog(painter);
							} else {
								showSelectBrushSizeDialog(painter, list.get(which).getBrushType());
							}

							break;
						case Palette:
							// The background colour is captured before the picker opens, so Cancel
							// can restore it.
							final com.badlogic.gdx.graphics.Color currentColor = painter.getCurrentBackgroundColor();
							// Palette entries are told apart by their display name, so the strings
							// "颜色", "图库" and "相机" must match the names in the menu data exactly.
							// Any other name is treated as a template asset.
							if (list.get(which).getName().equals("颜色")) {
								showColorPicker(currentColor, new ColorPickerListener() {

									@Override
									public void setColor(int colorRGB) {
										// Splits the packed ARGB int into 0–255 channels and
										// scales each to 0–1 for libGDX. For example, red 128
										// becomes about 0.502.
										int r = Color.red(colorRGB);
										int g = Color.green(colorRGB);
										int b = Color.blue(colorRGB);
										int a = Color.alpha(colorRGB);
										// Picking a colour clears the current template before
										// setting the background. setLastColor restores only the
										// background colour, so the template stays cleared after
										// Cancel.
										painter.setCurrentTemplate(null);
										painter.setCurrentBackgroundColor(new com.badlogic.gdx.graphics.Color(r / 255f, g / 255f, b / 255f, a / 255f));
									}

									@Override
									public void setLastColor(com.badlogic.gdx.graphics.Color lastColor) {
										painter.setCurrentBackgroundColor(currentColor);
									}
								});
							} else if (list.get(which).getName().equals("图库")) {
								// The painter field is updated so that onActivityResult and the
								// permission resume, which have no access to this listener's
								// painter, set the chosen image on the same instance.
								AndroidLauncher.this.painter = painter;
								if (Build.VERSION.SDK_INT >= 23) {

									if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE_CODE);
									} else {

										selectBackgroundFromGallery();
									}
								} else {
									selectBackgroundFromGallery();
								}
							} else if (list.get(which).getName().equals("相机")) {
								AndroidLauncher.this.painter = painter;
								if (Build.VERSION.SDK_INT >= 23) {
									if (ContextCompat.checkSelfPermission(AndroidLauncher.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
										requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
									} else {

										takePhoto();
									}
								} else {
									takePhoto();
								}

							} else {
								// Template entries hand their asset path straight to the painter.
								painter.setCurrentTemplate(list.get(which).getPathAsset());
								Gdx.app.log("template clicked", "click");
							}

							break;
						default:
							break;
					}
				}
			}
		});

		builder.show();
	}

	private void showColorPicker(final com.badlogic.gdx.graphics.Color currentColor, final ColorPickerListener colorPickerListener) {
		// The colour wheel reports each live selection through setColor and again on OK. Cancel
		// calls setLastColor with the colour captured before opening. A null listener makes every
		// button a no-op.
		ColorPickerDialogBuilder
				.with(context)
				.setTitle("选择颜色")
				.lightnessSliderOnly()
				.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
				.density(12)
				.setOnColorSelectedListener(new OnColorSelectedListener() {
					@Override
					public void onColorSelected(int selectedColor) {
						if (colorPickerListener != null) {
							colorPickerListener.setColor(selectedColor);
						}
					}
				})
				.setPositiveButton("确定", new ColorPickerClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
						if (colorPickerListener != null) {
							colorPickerListener.setColor(selectedColor);
						}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (colorPickerListener != null) {
					colorPickerListener.setLastColor(currentColor);
				}
			}
		}).build()
				.show();
	}

	@Override
	public void showSelectBrushSizeDialog(final Painter painter, final BrushType brushType) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(AndroidLauncher.this, R.style.AppCompatAlertDialogStyle);

				final ArrayList<BrushSizeMenuData> list = new ArrayList<BrushSizeMenuData>();
				if (brushType.equals(BrushType.Eraser_Brush)) {
					builder.setTitle("选择橡皮擦尺寸");
					list.add(new BrushSizeMenuData("gumka_small.png", "小", 0.5f));
					list.add(new BrushSizeMenuData("gumka_medium.png", "中", 0.75f));
					list.add(new BrushSizeMenuData("gumka_big.png", "大", 1.0f));
				} else {
					builder.setTitle("选择笔刷大小");
					list.add(new BrushSizeMenuData("size_small_icon.png", "小", 0.5f));
					list.add(new BrushSizeMenuData("size_medium_icon.png", "中", 0.75f));
					list.add(new BrushSizeMenuData("size_big_icon.png", "大", 1.0f));
				}

				builder.setAdapter(new BrushSizeListAdapter(AndroidLauncher.this, list), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						painter.setCurrentBrushSize(list.get(which).getValue());
						painter.setCurrentBrushType(brushType);
					}
				});

				builder.show();
			}
		});
	}

	public void showSelectSpacingDialog(final Painter painter) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
				builder.setTitle("选择笔刷大小");

				final ArrayList<BrushSizeMenuData> list = new ArrayList<BrushSizeMenuData>();
				// Spacing values are stored as floats in BrushSizeMenuData and truncated to int on
				// selection, giving 1, 2 or 3.
				list.add(new BrushSizeMenuData("spacing_dense.png", "稠密", 1.0f));
				list.add(new BrushSizeMenuData("spacing_middle.png", "中间", 2.0f));
				list.add(new BrushSizeMenuData("spacing_rare.png", "罕见", 3.0f));

				builder.setAdapter(new BrushSizeListAdapter(context, list), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						painter.setCurrentSpacing(((int) list.get(which).getValue()));
					}
				});

				builder.show();
			}
		});
	}


	/**
	 * Unlike the list dialogs, this one does not post to the UI thread. It is reached only from a
	 * dialog click, which already runs there.
	 */
	private void showPlainBrushDialog(final Painter painter) {
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

		builder.setTitle("普通笔刷设置");

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout viewGroup = (LinearLayout) inflater.inflate(R.layout.dialog_plain_brush, (ViewGroup) findViewById(R.id.dialog_root_element));

		final LinearLayout imageButtonPaintColor = (LinearLayout) viewGroup.findViewById(R.id.imageButtonPaintColor);
		final TextView tv = (TextView) viewGroup.findViewById(R.id.brush_size);

		final CheckBox glowCheck = (CheckBox) viewGroup.findViewById(R.id.glowCheck);
		final SeekBar dialogSeekBar = (SeekBar) viewGroup.findViewById(R.id.dialog_seekbar);
		final LinearLayout glowOptions = (LinearLayout) viewGroup.findViewById(R.id.glow_options);
		final SeekBar glowSeekBar = (SeekBar) viewGroup.findViewById(R.id.glow_seekbar);
		final TextView glowsize = (TextView) viewGroup.findViewById(R.id.glow_size);

		// The glow checkbox state is kept in Preferences. Each toggle writes immediately, even if
		// the dialog is later dismissed without OK.
		boolean isGlowTicked = Preferences.getBoolean(this, Preferences.Keys.Glow, false);
		glowCheck.setChecked(isGlowTicked);
		if (glowCheck.isChecked()) {
			glowOptions.setVisibility(View.VISIBLE);
		}

		glowCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
				Preferences.putBoolean(AndroidLauncher.this, Preferences.Keys.Glow, isChecked);
				if (isChecked) {
					glowOptions.setVisibility(View.VISIBLE);
				} else {
					glowOptions.setVisibility(View.GONE);
				}

			}
		});
		// The float brush size is truncated for the seek bar. A size of 0.75 from the size chooser
		// becomes 0 and is then shown as 1, so the bar never starts at 0.
		int brushSize = (int) painter.getCurrentBrushSize();
		dialogSeekBar.setProgress(brushSize == 0 ? 1 : brushSize);
		tv.setText("笔刷大小: " + dialogSeekBar.getProgress());

		// Rebuilds the current brush colour as a packed Android ARGB int for the preview circle.
		// Channels truncate, so 0.5 becomes 127.
		final int colorLast = Color.argb((int) (painter.getCurrentBrushColor().a * 255f), (int) (painter.getCurrentBrushColor().r * 255f), (int) (painter.getCurrentBrushColor().g * 255f), (int) (painter.getCurrentBrushColor().b * 255f));

		final BrushCircle brushCircle = new BrushCircle(this, dialogSeekBar.getProgress(), colorLast);
		imageButtonPaintColor.addView(brushCircle);

		// This captures the painter's Color object itself, not a copy of its channels, as the
		// value Cancel restores.
		final com.badlogic.gdx.graphics.Color currentColor = painter.getCurrentBrushColor();
		imageButtonPaintColor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Choosing a colour applies it to the painter at once and switches the type to
				// Plain_Brush, even before OK is pressed on the brush dialog.
				showColorPicker(currentColor, new ColorPickerListener() {

					@Override
					public void setColor(int colorRGB) {
						int r = Color.red(colorRGB);
						int g = Color.green(colorRGB);
						int b = Color.blue(colorRGB);
						int a = Color.alpha(colorRGB);
						painter.setCurrentBrushColor(new com.badlogic.gdx.graphics.Color(r / 255f, g / 255f, b / 255f, a / 255f));
						painter.setCurrentBrushType(BrushType.Plain_Brush);
						brushCircle.setColor(colorRGB);
					}

					@Override
					public void setLastColor(com.badlogic.gdx.graphics.Color lastColor) {
						painter.setCurrentBrushColor(currentColor);
						painter.setCurrentBrushType(BrushType.Plain_Brush);
						brushCircle.setColor(colorLast);
					}
				});
			}
		});

		dialogSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar1, int progress,
										  boolean fromUser) {
				// Progress 0 is ignored, so the label and preview keep the last non-zero radius.
				if (progress > 0) {
					tv.setText("笔刷大小: " + dialogSeekBar.getProgress());
					brushCircle.setRadius(dialogSeekBar.getProgress());
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// glow part
		glowSeekBar.setProgress(painter.getCurrentGlowSize());
		// The glow label follows the bar live. The glow size reaches the painter only when OK is
		// pressed.
		glowsize.setText("glow size: " + glowSeekBar.getProgress());
		glowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
				glowsize.setText("glow size: " + glowSeekBar.getProgress());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// OK clamps a zero size to 1 and always stores the glow size. The brush type is forced to
		// Plain_Brush only when glow is unchecked; otherwise the current type is left as it is.
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				painter.setCurrentBrushSize(dialogSeekBar.getProgress() == 0 ? 1 : dialogSeekBar.getProgress());
				painter.setCurrentGlowSize(glowSeekBar.getProgress());

				if (!glowCheck.isChecked()) {
					painter.setCurrentBrushType(BrushType.Plain_Brush);
				}
			}
		});

		builder.setView(viewGroup);
		builder.show();
	}

	private void selectBackgroundFromGallery() {
		// ImageActivity is started in gallery mode. Its result comes back under
		// IMAGE_ACTIVITY_RESULT_CODE.
		Intent intent = new Intent(this, ImageActivity.class);
		intent.putExtra("gallery", true);
		startActivityForResult(intent, IMAGE_ACTIVITY_RESULT_CODE);
	}

	private void takePhoto() {

		Intent intent = new Intent(this, ImageActivity.class);
		intent.putExtra("photo", true);
		startActivityForResult(intent, TAKE_PHOTO_ACTIVITY_RESULT_CODE);
	}

	/**
	 * onActivityResult also expects these two values as result codes, so ImageActivity must finish
	 * with the same number it was started with.
	 */
	private static final int IMAGE_ACTIVITY_RESULT_CODE = 333;
	private static final int TAKE_PHOTO_ACTIVITY_RESULT_CODE = 666;
	private static final int INVITE_FRIENDS_RESULT_CODE = 5248;

	@Override
	public void startActivityForResult(Intent intent, int reqCode) {
		try {
			super.startActivityForResult(intent, reqCode);
		} catch (NullPointerException e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("draw5", "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
		// Both request code and result code must match for an image to be applied. A cancelled
		// pick returns another result code and changes nothing.
		if (resultCode == IMAGE_ACTIVITY_RESULT_CODE && requestCode == IMAGE_ACTIVITY_RESULT_CODE) {
			Log.d("draw5", "set photo");
			// Assumes the returned intent has extras. The FilePath extra may be null, and
			// setCurrentTemplate then receives null.
			String fPath = data.getExtras().getString("FilePath", null);

			painter.setCurrentTemplate(fPath);
		} else if (resultCode == TAKE_PHOTO_ACTIVITY_RESULT_CODE && requestCode == TAKE_PHOTO_ACTIVITY_RESULT_CODE) {
			Log.d("draw5", "set photo taken");
			String fPath = data.getExtras().getString("FilePath", null);

			painter.setCurrentTemplate(fPath);
		} else if (requestCode == INVITE_FRIENDS_RESULT_CODE) {
			if (resultCode == RESULT_OK) {
				String itemDataFound = Preferences.getString(context, Preferences.Keys.ItemToUnlock, null);
				if (itemDataFound != null) {
					Log.d("draw5", "itemDataFound " + itemDataFound);
					Json jsonParser = new Json();
					MenuListData itemData = jsonParser.fromJson(MenuListData.class, itemDataFound);
					Tools.unlockItem(this, itemData);
					if (itemData.getBrushType() != null) {
						showSelectBrushSizeDialog(painter, itemData.getBrushType());
					} else if (itemData.getPathAsset() != null) {
						painter.setCurrentTemplate(itemData.getPathAsset());

					}
				}
			} else {
				Toast.makeText(this, "Sending invitation failed. Result code: " + resultCode, Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Each code names the action to resume after the user answers a permission prompt. The values
	 * only need to be distinct from each other and from the codes used at startup.
	 */
	private static final int WRITE_PERMISSION_WALLPAPER = 1780;
	private static final int SAVE_PAINTING_WRITE_PERMISSION = 1779;
	private static final int SAVE_CHANGES_WRITE_PERMISSION = 1782;
	private static final int SAVE_JPG_WRITE_PERMISSION = 1781;
	private static final int OPEN_PAINTING_WRITE_PERMISSION = 1778;
	private static final int SHARE_PHOTO_WRITE_PERMISSION = 1777;
	private static final int SHARE_PUBLIC_WRITE_PERMISSION = 1783;
	private static final int REQUEST_PERMISSION_CODE = 1776;
	private static final int REQUEST_READ_EXTERNAL_STORAGE_CODE = 1492;
	private static final int REQUEST_CAMERA_CODE = 1939;

	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			String permissions[], int[] grantResults) {
		// An interrupted request gives empty results, which count as a cancellation.
		if (grantResults.length == 0) return;
		// Only the first grant result is checked, which is enough because every request in this
		// class asks for a single permission.
		switch (requestCode) {
			case WRITE_PERMISSION_WALLPAPER: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					showProgressBar(true, "正在保存..");
					painter.saveProject("MagicDrawing3/.wallpaper/wallpaper.json", null, false, true, null, false);
				} else {
					Toast.makeText(context, "未经许可，无法保存绘画。", Toast.LENGTH_SHORT).show();
				}
				return;
			}

			case SAVE_PAINTING_WRITE_PERMISSION: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					savePaintingToGallery(painter);
				} else {
					Toast.makeText(context, "未经许可，无法保存绘画。", Toast.LENGTH_SHORT).show();
				}
				return;
			}

			case SAVE_CHANGES_WRITE_PERMISSION: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					showProgressBar(true, "正在保存..");
					painter.saveState(null, false, false);
				} else {
					Toast.makeText(context, "未经许可，无法保存照片。", Toast.LENGTH_SHORT).show();
				}
				return;
			}

			case SHARE_PUBLIC_WRITE_PERMISSION: {
				if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
					Toast.makeText(context, "未经许可，无法保存照片。", Toast.LENGTH_SHORT).show();
				}
				return;
			}

			case SAVE_JPG_WRITE_PERMISSION: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					painter.saveScreenShot(false, false, true, null, false, null, null, null, null);
				} else {
					Toast.makeText(context, "未经许可，无法保存照片。", Toast.LENGTH_SHORT).show();
				}
				return;
			}

			case SHARE_PHOTO_WRITE_PERMISSION: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					painter.saveScreenShot(true, false, false, null, false, null, null, null, null);
				} else {
					Toast.makeText(context, "未经许可，无法分享照片。", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			case REQUEST_PERMISSION_CODE: {

				// A grant here saves a screenshot with the second flag set, a mode that no menu
				// path above calls directly.
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					painter.saveScreenShot(false, true, false, null, false, null, null, null, null);
				} else {
					Toast.makeText(context, "未经许可，无法发送照片。", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			case REQUEST_CAMERA_CODE: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					takePhoto();
				} else {
					Toast.makeText(context, "未经许可，无法拍照。", Toast.LENGTH_SHORT).show();
				}
				break;
			}

			case REQUEST_READ_EXTERNAL_STORAGE_CODE: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					selectBackgroundFromGallery();
				} else {
					Toast.makeText(context, "未经许可，无法打开照片。", Toast.LENGTH_SHORT).show();
				}
				break;
			}

			case OPEN_PAINTING_WRITE_PERMISSION: {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					openPaintingsGallery();
				} else {
					Toast.makeText(context, "未经许可，无法打开照片。", Toast.LENGTH_SHORT).show();
				}
				break;
			}

			default:
				// Unmatched codes, including the one requested at startup, go to the superclass,
				// which takes no further action for them.
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	@Override
	public void exit(Painter painterNewInstance) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The argument is ignored. Exiting is posted to the UI thread and ends the libGDX
				// application.
				Gdx.app.exit();
			}
		});
	}

	@Override
	public void addPhotoToGallery(final String filepathName, final boolean isFacebookAlbum, final boolean isInstagram, final boolean showInPhoneGallery) {
		// filepathName is relative. It is appended to a fixed external storage root, so
		// "MagicDrawing3/a.png" becomes "/storage/emulated/0/MagicDrawing3/a.png".
		final Uri uri = Uri.fromFile(new File("/storage/emulated/0/" + filepathName));

		// At most one branch runs. With both flags false, nothing happens after the URI is built.
		if (isFacebookAlbum) {
			sharePhoto(uri);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					painter.tryToShowUI();
				}

			});
		} else if (showInPhoneGallery) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.d("draw5", "adding photo to gallery");

					// The scanner broadcast makes the saved file appear in the system gallery. The
					// view intent then opens it in any app that handles image types.
					Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);//Broadcast the Media Scanner Intent to scan the file and add it to the gallery

					mediaScanIntent.setData(uri);
					sendBroadcast(mediaScanIntent);
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setDataAndType(uri, "image/*");
					startActivity(intent);
				}
			});

		}

	}

	private void showOpenInPhoneGalleryDialog(final Uri uri) {
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

		builder.setMessage("Open saved picture?");

		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, "image/*");
				startActivity(intent);
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.show();
		// tryToShowUI is called as soon as the dialog appears, not after the user answers it.
		painter.tryToShowUI();
	}

	@Override
	public void showProgressBar(final boolean isShow, final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Show and dismiss both go through the UI thread, and each show replaces the
				// dialog's message.
				if (isShow) {
					progressBar.setMessage(message);
					progressBar.show();
					Log.d("draw5", "progress bar: show");

				} else {
					progressBar.dismiss();
					Log.d("draw5", "progress bar: dismiss");
				}
			}
		});
	}

	@Override
	public void showToast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AndroidLauncher.this, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void sharePhoto(Uri imageUri) {
		if (imageUri != null) {
			// Create the new Intent using the 'Send' action.
			Log.i("draw5", "File to send: " + imageUri.getPath());
			Intent share = new Intent(Intent.ACTION_SEND);

			// Set the MIME type
			share.setType("image/png");

			// Add the URI to the Intent.
			share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
			share.putExtra(Intent.EXTRA_SUBJECT, "分享照片");
			share.putExtra(Intent.EXTRA_TEXT, "分享照片");
			share.putExtra(Intent.EXTRA_STREAM, imageUri);

			// NEW_TASK is set on the share intent, and the chooser lets the user pick the target
			// app.
			share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(share, "分享照片"));

		}
	}

	private void openPaintingsGallery() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);


				// Lists saved paintings from paintings.dat. A missing, unreadable or unparsable file
				// shows "no saved pictures". A file that parses to an empty list shows nothing at all.
				FileHandle file = Gdx.files.external("MagicDrawing3/projects/paintings.dat");

				// Any read failure, such as a missing file, leaves this null and leads to the
				// toast below.
				String definitionsData = null;

				try {
					definitionsData = file.readString();
				} catch (Exception e) {
				}

				// if loaded properly
				if (definitionsData != null) {
					Json json = new Json();
					final ArrayList<SavedPaintingsData> list;
					try {
						list = json.fromJson(ArrayList.class, SavedPaintingsData.class, definitionsData);
					} catch (Exception e) {
						Toast.makeText(AndroidLauncher.this, "没有已保存的照片", Toast.LENGTH_SHORT).show();
						return;
					}
					// An empty or null parsed list opens no dialog and shows no toast.
					if (list != null && !list.isEmpty()) {

						builder.setAdapter(new GalleryListAdapter(AndroidLauncher.this, list), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Opening uses the file name stored in the list entry. The
								// listener reads the painter field at click time, not when the
								// dialog was built.
								painter.openProjectFromFile(list.get(which).getFileName(), null, null);
							}
						});

						builder.setTitle("打开您的画");
						builder.show();
					}
				} else {
					Toast.makeText(AndroidLauncher.this, "没有已保存的照片", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void savePaintingToGallery(final Painter painter) {
		// The save runs 300 ms later on the calling thread's looper. Callers here run on the UI
		// thread. The project name is the current time in milliseconds.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				painter.saveProject(null, Long.toString(new Date().getTime()), false, false, null, false);
			}
		}, 300);
	}

	/**
	 * Returns one more than the number of saved paintings. For example, 4 entries give 5, and a
	 * missing or unreadable file or an empty list gives 1.
	 */
	private int getNewPaintingNumber() {
		int newNumber = 1;
		FileHandle paintingsFile = Gdx.files.external("MagicDrawing3/projects/paintings.dat");
		try {
			String paintingsString = paintingsFile.readString();
			Json json = new Json();
			final ArrayList<SavedPaintingsData> paintingsList = json.fromJson(ArrayList.class, SavedPaintingsData.class, paintingsString);

			if (paintingsList != null && !paintingsList.isEmpty()) {
				newNumber = paintingsList.size() + 1;
			}
		} catch (Exception ex) {

		}

		return newNumber;
	}

	// for every 10th item in list add data for native ad
	private void addNativesToGalleryList(ArrayList<SavedPaintingsData> list) {
		if (list == null) {
			return;
		}
		// For example, 25 paintings give (25 − 5) / 10 = 2 markers, inserted at index 10 and then
		// 21. Index 21 is 21 rather than 20 because the first insert shifted the list. Lists of 10
		// or fewer get none.
		if (list.size() > 10) {
			int listSize = list.size();
			Log.d("native", "list size: " + listSize);
			int nativesCount = (listSize - listSize % 10) / 10;
			Log.d("native", "ads count: " + nativesCount);
			for (int i = 1; i <= nativesCount; i++) {
				SavedPaintingsData paintingsData = new SavedPaintingsData();
				paintingsData.setDataKey("NativeAd");
				// Each marker is an empty SavedPaintingsData whose data key is "NativeAd".
				list.add(i * 10 + (i - 1), paintingsData);
			}
			Log.d("native", "list with natives size: " + list.size());
		}
	}

	@Override
	public void setWallpaper() {
		try {
			// First tries to open the live wallpaper preview for this app's wallpaper service by
			// component name. If that launch throws, it falls back to the generic live wallpaper
			// chooser.
			ComponentName component = new ComponentName(getPackageName(), "com.jalbeza.app.magic_drawing_3.wallpaper.WallpaperService");
			Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
			startActivity(intent);
		} catch (Exception ex) {
			Log.w("draw5", "Failed to start activity: " + ex.getMessage());

			try {

				// fall back to the live wallpaper chooser
				// if launching the first option fails
				Intent intent2 = new Intent();
				// Failures in the fallback are only printed, so the user may see no reaction.
				intent2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(intent2);
				Toast.makeText(getApplicationContext(), "choose wallpaper", Toast.LENGTH_LONG).show();
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}
		}

	}

	private void requestGlobalWritePermission() {
		if (Build.VERSION.SDK_INT >= 23) {
			int hasWritePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SHARE_PUBLIC_MENU);
			}
		}
	}

	/**
	 * Lists only the names, without paths, of entries ending in ".dat". listFiles returns null for
	 * a missing or unreadable directory, which yields an empty list.
	 */
	private ArrayList<String> getSavedProjectsList(File directory) {
		Log.d("draw5", directory.getPath());
		ArrayList<String> fileNames = new ArrayList<String>();
		// get all the files from a directory
		File[] fList = directory.listFiles();
		if (fList != null) {
			for (File file : fList) {
				if (file.getName().endsWith(".dat")) {
					fileNames.add(file.getName());
				}
			}
		}
		return fileNames;
	}

	@Override
	public void showWallpaperSettings() {
		// Started from the application context, so NEW_TASK is set for the launch to be allowed
		// outside an activity context.
		Intent startWallpaper = new Intent(this.getApplicationContext(), WallpaperPreferenceActivity.class);
		startWallpaper.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startWallpaper);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();

		ADManager.getInstance().onResume(this);

	}
	@Override
	protected void onPause() {
		// The ad manager is paused before the framework pause, and in onDestroy it is released
		// before the activity is destroyed.
		ADManager.getInstance().onPause(this);
		super.onPause();
	}


	@Override
	public void onDestroy() {
		ADManager.getInstance().ondestroy(this);//销毁广告
		super.onDestroy();
	}


}
