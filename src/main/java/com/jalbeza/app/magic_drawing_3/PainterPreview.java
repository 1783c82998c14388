/*
 * Shows a saved painting as a read-only preview. On create it builds the camera, sprite batch,
 * shape renderer and a stage holding a WallpaperPainting actor, then loads the painting from a
 * JSON file in external storage. The load is posted to the render thread; it restores the saved
 * settings into inherited fields, rescales stored x positions to the current screen's aspect
 * ratio, and rebuilds the brushes list by choosing a brush class for each entry. Each frame,
 * render advances and draws the stage over the restored background colour. resume reloads the file
 * and builds a new stage on the camera and batch that create made.
 */
package com.jalbeza.app.magic_drawing_3;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.brushes.AnimatedBrush;
import com.jalbeza.app.magic_drawing_3.brushes.Diamond;
import com.jalbeza.app.magic_drawing_3.brushes.Glitter;
import com.jalbeza.app.magic_drawing_3.brushes.Glow;
import com.jalbeza.app.magic_drawing_3.brushes.Pipe;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrush2;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushBegin;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushEnd;
import com.jalbeza.app.magic_drawing_3.brushes.RandomBrush;
import com.jalbeza.app.magic_drawing_3.camera.OrthoCamera;
import com.jalbeza.app.magic_drawing_3.data.DrawData;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.ui.WallpaperPainting;

import java.util.ArrayList;

public class PainterPreview extends Painter implements Const{
	/**
	 * Template path handed to openProjectFromFile; when it is non-null it replaces the template
	 * path stored in the painting.
	 */
	String templatePreviewPath;
	/**
	 * Path, relative to external storage, of the JSON that is read again on every create and
	 * resume.
	 */
	String jsonPreviewPath;
	String publicGalleryData;

	/**
	 * Only stores the paths; all graphics resources are built later in create.
	 */
	public PainterPreview(AndroidEventListener androidEventListener, String templatePreviewPath, String jsonPreviewPath, String publicGalleryData){
		super(androidEventListener);
		this.templatePreviewPath = templatePreviewPath;
		this.jsonPreviewPath = jsonPreviewPath;
		this.publicGalleryData = publicGalleryData;
	}
	
	@Override
	public void create() {
	
		// Assets are initialised before the stage, its actor and any brushes are built.
		Assets.init();
		orthoCamera = new OrthoCamera();
		// resize runs before the camera's viewport size and combined matrix are read below.
		orthoCamera.resize();
		spritebatch = new SpriteBatch();
				
		shapeRenderer = new ShapeRenderer();
		// Auto shape type lets begin() be called without naming a shape type.
		shapeRenderer.setAutoShapeType(true);
		shapeRenderer.setProjectionMatrix(orthoCamera.combined);		

		// StretchViewport fills the window with the camera's world size without keeping its aspect
		// ratio, and it shares this camera and batch.
		painterStage = new Stage(new StretchViewport(orthoCamera.viewportWidth, orthoCamera.viewportHeight, orthoCamera), spritebatch);
		painterStage.addActor(new WallpaperPainting(this));
		
		// Called last so the stage already exists; the parsing itself runs on a later frame.
		openProjectFromFile(jsonPreviewPath, templatePreviewPath);
	}

	@Override
	public void resume() {
		// openProjectFromFile only posts its work, so building the stage after it still happens
		// before the painting is parsed.
		super.resume();
		Assets.init();
		openProjectFromFile(jsonPreviewPath, templatePreviewPath);
		painterStage = new Stage(new StretchViewport(orthoCamera.viewportWidth, orthoCamera.viewportHeight, orthoCamera), spritebatch);
		painterStage.addActor(new WallpaperPainting(this));
	}
	
	@Override
	public void render() {
		// Actors are updated with the frame delta before anything is drawn.
		painterStage.act(Gdx.graphics.getDeltaTime());
		
		// Alpha is forced to 1, so any alpha in the saved background colour is ignored.
		Gdx.gl20.glClearColor(currentBackgroundColor.r, currentBackgroundColor.g, currentBackgroundColor.b, 1);
		Gdx.gl20.glClear(Gdx.gl20.GL_COLOR_BUFFER_BIT | Gdx.gl20.GL_DEPTH_BUFFER_BIT);
	
		// The camera is updated before its matrix is copied to the batch, so the stage draws with
		// this frame's projection.
		orthoCamera.update();
		spritebatch.setProjectionMatrix(orthoCamera.combined);

		painterStage.draw();
	}

	@Override
	public void exitApp(Painter painter){
		// The painter argument is ignored; the whole application exits.
		Gdx.app.exit();
	}

	public void openProjectFromFile(final String filename, final String templatePath){
		// Taken from the window size at call time, before the runnable runs; for example 1080x1920
		// gives 0.5625.
		final float destRatio = (float) Gdx.graphics.getWidth() / (float) Gdx.graphics.getHeight();
		// The save flag and change history are reset so the loaded painting starts with nothing
		// pending.
		isAnythingToSave = false;
		changeManager.clear();
		showProgress(true, "载入中...");
		// The runnable runs on the rendering thread at the start of a later frame, and
		// isOptimising stays true while it works.
		Gdx.app.postRunnable(new Runnable () {
		    public void run () {
		    	isOptimising = true;
				try{
					Gdx.app.log("draw5", "Opening project from file: " + filename);
					// Reads the whole file; a missing or unreadable file throws and is handled by
					// the catch below, which leaves the previous brushes in place.
					String jsonData = Gdx.files.external(filename).readString();
					Json json = new Json();
					SavedPainting painting = json.fromJson(SavedPainting.class, jsonData);
					
					// A null result skips all restoring, so the current settings and brushes are
					// kept.
					if(painting != null){
						currentBackgroundColor = painting.getSavedSettings().getBackgroundColor();
						currentTemplatePath = painting.getSavedSettings().getTemplatePath();
						currentBrushSize = painting.getSavedSettings().getBrushSize();
						currentBrushType = painting.getSavedSettings().getBrushType();
						currentBrushColor = painting.getSavedSettings().getBrushColor();
						currentProjectFilePath = painting.getSavedSettings().getSavedFilePath();
						currentProjectThumb = painting.getSavedSettings().getThumbnailFilePath();
						currentProjectName = painting.getProjectName();
						Gdx.app.log("draw5", "Open file project settings: " + painting.getSavedSettings());

						// A template given by the caller takes priority over the one saved in the
						// painting.
						if(templatePath != null)
							currentTemplatePath = templatePath;
						
						// scale stored x positions to the aspect ratio of the current screen
						float originalRatio = painting.getScreenWidth() / painting.getScreenHeight();
						// Example: a painting saved at 1200x1600 (0.75) and opened on 1080x1920
						// (0.5625) gives 0.5625 / 0.75 = 0.75, so a stored x of 400 becomes 300.
						float correctionRatio = 0;
						// Guards the division; if either ratio is 0, correctionRatio stays 0, and
						// the > 0 test in the loop then turns scaling off.
						if(originalRatio != 0 && destRatio != 0){
							correctionRatio = destRatio / originalRatio;
							Gdx.app.log("draw5", "correction ratio: " + correctionRatio);
						}else{
							correctionRatio = 0;
						}
						
						ArrayList<DrawData> brushesData = painting.getBrushesData();
						// The old list is replaced here, before the loop, and brushes are appended
						// in their saved order.
						brushes = new ArrayList<>();
						for(DrawData data : brushesData){
							// Only x is scaled and y is left as saved; the DrawData position is
							// changed in place before the brush is built, so the brush sees the
							// corrected value.
							if(correctionRatio > 0 && data.getPos() != null)
								data.getPos().x *= correctionRatio;
							
							// A non-null brush type origin always produces an AnimatedBrush,
							// whatever brush type is stored.
							if (data.getBrushTypeOrigin() != null) {
								brushes.add(new AnimatedBrush(data));
							} else {
								// A brush type with no case below adds nothing, so that entry is
								// dropped without a log.
								switch (data.getBrushType()) {
								case AnimatedBrush_Fire1:
								case AnimatedBrush_Fire2:
								case AnimatedBrush_Flower1:
								case AnimatedBrush_Flower2:
								case AnimatedBrush_Flower3:
								case AnimatedBrush_Flower4:
								case AnimatedBrush_Flower5:
								case AnimatedBrush_Flower6:
								case AnimatedBrush_Flower7:
								case AnimatedBrush_Diamond:
								case AnimatedBrush_SilverHeart:
								case AnimatedBrush_RedHeart:
								case AnimatedBrush_VioletCrystal:
								case AnimatedBrush_GreenCrystal:
								case AnimatedBrush_BrownCrystal:
								case AnimatedBrush_PinkCrystal:
								case AnimatedBrush_RedCrystal:
								case AnimatedBrush_DarkRedPearl:
								case AnimatedBrush_LightRedPearl:
								case AnimatedBrush_PinkPearl:
								case AnimatedBrush_LightGreenPearl:
								case AnimatedBrush_DarkGreenPearl:
								case AnimatedBrush_LightBluePearl:
								case AnimatedBrush_DarkBluePearl:
								case AnimatedBrush_AmberHeart:
								case AnimatedBrush_GreenHeart:
								case AnimatedBrush_GoldenHeart:
								case AnimatedBrush_DarkBlueHeart2:
								case AnimatedBrush_BlueHeart:
								case AnimatedBrush_BlueHeart2:
								case AnimatedBrush_PurpleHeart:
								case AnimatedBrush_PinkHeart:
								case AnimatedBrush_OrangeHeart:
								case AnimatedBrush_YellowHeart:
								case AnimatedBrush_DiamondRedHeart:
								case AnimatedBrush_DiamondPinkHeart:
								case AnimatedBrush_DiamondDarkBlueStar:
								case AnimatedBrush_Butterfly1:
								case AnimatedBrush_Butterfly2:
								case AnimatedBrush_Butterfly3:
								case AnimatedBrush_Butterfly4:
								case AnimatedBrush_Shell1:
								case AnimatedBrush_Shell2:
								case AnimatedBrush_Shell3:
								case AnimatedBrush_RainbowCrystal:
								case AnimatedBrush_DiamondFlower1:
								case AnimatedBrush_DiamondFlower2:
								case AnimatedBrush_DiamondFlower3:
								case AnimatedBrush_DiamondBlueStar:
								case AnimatedBrush_DiamondYellowStar:
								case AnimatedBrush_DiamondGreenStar:
								case AnimatedBrush_DiamondPinkStar:
								case AnimatedBrush_DiamondStar1:
								case AnimatedBrush_DiamondStar2:
								case AnimatedBrush_DiamondRedStar:
								case AnimatedBrush_FireworkYellow:
								case AnimatedBrush_FireworkRed:
								case AnimatedBrush_FireworkPink:
								case AnimatedBrush_FireworkGreen:
								case AnimatedBrush_BlueFireWork:
								case AnimatedBrush_Shells:
								case AnimatedBrush_Sparkle:
								case AnimatedBrush_BlueSparkle:
								case AnimatedBrush_PinkSparkle:
								case AnimatedBrush_GreenSparkle:
								case AnimatedBrush_RedSparkle:
								case AnimatedBrush_DiamondEmerald:
								case AnimatedBrush_RainbowDiamond:
								case AnimatedBrush_Ruby:
								case AnimatedBrush_BlueDiamond:
								case AnimatedBrush_Jewel:
								case AnimatedBrush_DarkBlueDiamondHeart:
								case AnimatedBrush_BlueCrystal:
								case AnimatedBrush_RainbowHeart:
								case Animated_Diamond_Brush:
								case AnimatedBrush_GlitterBlueHeart:
								case AnimatedBrush_GlitterDarkBlueHeart:
								case AnimatedBrush_GlitterGoldenHeart:
								case AnimatedBrush_GlitterGreenHeart:
								case AnimatedBrush_GlitterPinkHeart:
								case AnimatedBrush_GlitterRedHeart:
								case AnimatedBrush_GlitterVioletHeart:
								case AnimatedBrush_DiamondPink:
									// Every animated type shares one class, which works from the
									// DrawData it is given.
									brushes.add(new AnimatedBrush(data));
									break;
								case Plain_Brush_Begin:
									brushes.add(new PlainBrushBegin(data));
									break;
								case Plain_Brush_End:
									brushes.add(new PlainBrushEnd(data));
									break;
								case Golden_Brush:
								case Golden_Brush2:
								case Silver_Brush:
									// The golden and silver types are all built as Pipe.
									brushes.add(new Pipe(data));
									break;
								case Plain_Brush:
									brushes.add(new PlainBrush2(data));
									break;
								case Glitter_Red:
								case Glitter_Blue:
								case Glitter_Gold:
								case Glitter_Green:
								case Glitter_Pink:
								case Glitter_Silver:
								case Glitter_Turkus:
								case Glitter_Violet:
								case Chalk:
								case Chalk_Green:
								case Chalk_Orange:
								case Chalk_Pink:
								case Chalk_Purple:
								case Chalk_Red:
								case Chalk_Yellow:
								case Chalk_Blue:
									// The glitter colours and the chalk colours share the Glitter
									// class.
									brushes.add(new Glitter(data));
									break;
								case Glow:
									brushes.add(new Glow(data));
									break;
								case DiamondBrush:
									brushes.add(new Diamond(data));
									break;
								case Random_Flowers_1:
								case Random_Flowers_2:
								case Random_Crystal:
								case Random_Pearls:
								case Random_Butterflies:
								case Random_Stars:
								case Random_Fireworks:
								case Random_Hearts:
								case Random_Diamonds:
									// Each random brush family is built as RandomBrush from its
									// own DrawData.
									brushes.add(new RandomBrush(data));
									break;
								}
							}
						}
					}
				}catch(Exception e){
					// Exceptions with a null message are not logged. A failure inside the loop
					// stops it, leaving brushes holding only the entries built before the failure.
					if(e.getMessage() != null){
						Gdx.app.log("draw5", e.getMessage());
						Gdx.app.log("draw5", e.toString());
					}
				}
	    		// These run after the try/catch, so the flag is cleared and the progress indicator
	    		// is hidden on both success and failure.
	    		isOptimising = false;
	    		showProgress(false, null);
		    }
		});
	}
}
