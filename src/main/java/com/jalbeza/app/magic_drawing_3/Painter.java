/*
 * Runs a touch-driven painting canvas on libGDX and saves it to and loads it from JSON project
 * files. Touch handlers turn each gesture into Brush objects in the shared brushes list, which the
 * stages draw every frame. On each lift of the finger, the new or erased brushes are recorded as
 * one change in ChangeManager, so undo and redo can replay them. Saving runs on the render thread:
 * it serialises every brush's DrawData with the current settings, captures a screenshot as a
 * thumbnail, then reports back through listener callbacks and AndroidEventListener. The
 * isOptimising flag pauses rendering while the brush list is replaced or rebuilt.
 */
package com.jalbeza.app.magic_drawing_3;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.brushes.AnimatedBrush;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.brushes.Diamond;
import com.jalbeza.app.magic_drawing_3.brushes.EraserBrushInvisible;
import com.jalbeza.app.magic_drawing_3.brushes.EraserBrushVisible;
import com.jalbeza.app.magic_drawing_3.brushes.Glitter;
import com.jalbeza.app.magic_drawing_3.brushes.Glow;
import com.jalbeza.app.magic_drawing_3.brushes.Pipe;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrush2;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushBegin;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushEnd;
import com.jalbeza.app.magic_drawing_3.brushes.RandomBrush;
import com.jalbeza.app.magic_drawing_3.camera.OrthoCamera;
import com.jalbeza.app.magic_drawing_3.data.DrawData;
import com.jalbeza.app.magic_drawing_3.data.OnFileOpen;
import com.jalbeza.app.magic_drawing_3.data.OnSaveEndEventListener;
import com.jalbeza.app.magic_drawing_3.data.OnSaveEventListener;
import com.jalbeza.app.magic_drawing_3.data.OnUIHideListener;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;
import com.jalbeza.app.magic_drawing_3.data.SavedSettings;
import com.jalbeza.app.magic_drawing_3.list.MenuListData;
import com.jalbeza.app.magic_drawing_3.list.MenuOption;
import com.jalbeza.app.magic_drawing_3.ui.Painting;
import com.jalbeza.app.magic_drawing_3.ui.Template;
import com.jalbeza.app.magic_drawing_3.ui.UIBackground;
import com.jalbeza.app.magic_drawing_3.ui.UIExitDialog;
import com.jalbeza.app.magic_drawing_3.ui.UIPainter;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;
import com.jalbeza.app.magic_drawing_3.undoredo.DrawBrushChange;
import com.jalbeza.app.magic_drawing_3.undoredo.EraserBrushChange;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The prefs store used throughout is not declared here, so it is reached through the Const
 * interface. Stroke state (lastScreenX, lastScreenY, lastDistanceAccum, distanceConst,
 * tempBrushes, undoBufferEraser) is set in touchDownBrush, advanced in touchDraggedBrush and reset
 * in touchUp, so the three must be called in that order for each gesture.
 */
public class Painter extends ApplicationAdapter implements Const {

	/**
	 * Shared by mainStage and painterStage, and replaced by clear(). spriteBatchBck serves only
	 * the template stage.
	 */
	protected SpriteBatch spritebatch;
	protected SpriteBatch spriteBatchBck;

	/**
	 * May be null, as with the no-argument constructor; every platform call checks it first and is
	 * skipped when it is absent.
	 */
	protected AndroidEventListener androidEventListener;

	/**
	 * Set to false on every touch-down; this class never sets it to true itself.
	 */
	public boolean isJustPublished;
	/**
	 * Becomes true on any touch-down and false after a clear, an open or the start of a save; the
	 * back key uses it to decide between the exit dialog path and a plain exit.
	 */
	public boolean isAnythingToSave;
	private UIPainter uiPainter;

	private UIExitDialog uiExitDialog;
	/**
	 * When set, create() opens this file instead of the last saved project.
	 */
	protected String filePathToLoad;

	// **** stages **** //
	protected Stage mainStage;
	/**
	 * Created only in initStagesAndInputProcessors, so this and painterStage stay null until that
	 * runs.
	 */
	protected Stage templateStage;
	protected Stage painterStage;

	// **** camera and shapeRenderer **** //
	protected OrthoCamera orthoCamera;
	protected ShapeRenderer shapeRenderer;

	// **** chenge manager **** //
	protected ArrayList<Brush> brushes = new ArrayList<Brush>();
	/**
	 * Brushes added during the current stroke. touchUp hands this list to a DrawBrushChange and
	 * then replaces it with a new list, so each change keeps its own list.
	 */
	private ArrayList<Brush> tempBrushes = new ArrayList<Brush>();
	/**
	 * Brushes removed by the eraser during the current stroke. touchUp hands it to an
	 * EraserBrushChange and then replaces it, in the same way as tempBrushes.
	 */
	private ArrayList<Brush> undoBufferEraser = new ArrayList<Brush>();
	protected ChangeManager changeManager = ChangeManager.getInstance();

	// **** variables **** //
	protected BrushType currentBrushType = BrushType.Plain_Brush;
	/**
	 * Used by render as the clear colour; when null, render clears to black instead.
	 */
	protected Color currentBackgroundColor = Color.WHITE;
	protected float currentBrushSize = 5f;
	protected int currentGlowSize = 1;
	private Template template;
	protected String currentProjectName;
	protected String currentTemplatePath;

	protected Color currentBrushColor = Color.BLACK;
	protected String currentProjectFilePath;
	protected String currentProjectThumb;
	/**
	 * While true, render draws nothing. It is raised around list rebuilds in clear,
	 * optimizeBrushes and openProjectFromFile.
	 */
	public boolean isOptimising;

	/**
	 * Only the values 1, 2 and 3 change distanceConst, to 10, 20 and 30; any other value leaves
	 * distanceConst at its previous value.
	 */
	protected int currentSpacing = 2;
	private EraserBrushVisible eraserBrushVisible;
	/**
	 * Base spacing that getMinimumDistance scales by the screen's aspect ratio to decide when the
	 * sparse brush types place another stamp.
	 */
	private int distanceConst;
	/**
	 * Position where the last point was placed; drag distances are measured from it.
	 */
	private float lastScreenX;
	private float lastScreenY;
	/**
	 * Sum of drag distances that did not yet place a point for the interpolated brushes; it is
	 * reset on touchUp.
	 */
	private float lastDistanceAccum;
	/**
	 * Time in milliseconds when a UI element was last shown; canShowUIElement compares against it.
	 */
	private long listDelay;

	public Painter() {
		super();
	}

	public Painter(AndroidEventListener androidEventListener) {
		this.androidEventListener = androidEventListener;
	}

	/**
	 * With a file path, create() opens that file first and sets up the stages only after it has
	 * loaded.
	 */
	public Painter(AndroidEventListener androidEventListener, String filePathToLoad) {
		this.androidEventListener = androidEventListener;
		this.filePathToLoad = filePathToLoad;
	}

	@Override
	public void create() {

		// Catching the back key sends it to the mainStage listener below instead of letting the
		// system close the activity.
		Gdx.input.setCatchBackKey(true);

		// Assets must be loaded before the UI actors below are built.
		Assets.init();

		orthoCamera = new OrthoCamera();
		orthoCamera.resize();
		spritebatch = new SpriteBatch();
		spriteBatchBck = new SpriteBatch();
		// **** ShapeRenderer **** //
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setAutoShapeType(true);
		// The shape renderer shares the camera's projection, so brushes drawn with it line up with
		// the stages.
		shapeRenderer.setProjectionMatrix(orthoCamera.combined);

		// All stages use the same camera and a StretchViewport of its size, so touch and drawing
		// coordinates match across layers.
		mainStage = new Stage(
				new StretchViewport(orthoCamera.viewportWidth, orthoCamera.viewportHeight, orthoCamera),
				spritebatch);

		// Added before uiPainter so the background sits beneath the painter UI.
		mainStage.addActor(new UIBackground(this));

		uiPainter = new UIPainter(this);

		uiExitDialog = new UIExitDialog(this);

		mainStage.addActor(uiPainter);

		// Handles the back key in three steps: it first reveals a hidden UI, then offers a
		// save-and-exit if there are unsaved changes, and otherwise exits at once.
		mainStage.addListener(new InputListener() {

			@Override
			public boolean keyUp(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK) {
					// Showing the UI also dismisses a progress spinner that may have been left
					// open.
					if (!uiPainter.isShowUi()) { // jesli ukryte to pokaz
						uiPainter.setShowUi(true);
						showProgress(false, null); // schowaj spinner jak go nie zamknalem
					} else {
						if (isAnythingToSave) {
							showExitDialog();
						} else {
							Painter.this.exitApp(Painter.this);
						}
					}
				}
				return false;
			}

		});

		// Picks the first available source: a file passed to the constructor, then the last saved
		// file from prefs, then saved settings only. With a file, the stages are built in the
		// OnFileOpen callback after loading. Until then templateStage and painterStage are null,
		// and the catch in render absorbs the resulting exceptions.
		if (filePathToLoad != null) {
			openProjectFromFile(filePathToLoad, null, new OnFileOpen() {
				@Override
				public void fileOpen() {
					initStagesAndInputProcessors();
				}
			});

			Gdx.app.log("draw5", "Open from gallery: " + filePathToLoad);
		} else if (prefs.getString("prefs-last-saved-file", null) != null) {
			openProjectFromFile(prefs.getString("prefs-last-saved-file"), null, new OnFileOpen() {
				@Override
				public void fileOpen() {
					initStagesAndInputProcessors();
				}
			});

			Gdx.app.log("draw5", "Open last saved file: " + prefs.getString("prefs-last-saved-file"));
		} else {

			loadCurrentSettings();

			initStagesAndInputProcessors();

			Gdx.app.log("draw5", "No last saved file");
		}

		// This runs before the posted open completes; openProjectFromFile clears the same flag
		// again.
		isAnythingToSave = false;

	}

	/**
	 * Builds the template and painting layers and routes input. It is called once, either directly
	 * from create or after the first project load.
	 */
	private void initStagesAndInputProcessors() {

		templateStage = new Stage(
				new StretchViewport(orthoCamera.viewportWidth, orthoCamera.viewportHeight, orthoCamera),
				spriteBatchBck);

		// **** template **** //
		template = new Template(this);
		templateStage.addActor(template);

		painterStage = new Stage(
				new StretchViewport(orthoCamera.viewportWidth, orthoCamera.viewportHeight, orthoCamera),
				spritebatch);

		// The Painting actor draws the brushes list on painterStage.
		painterStage.addActor((new Painting(this)));

		// mainStage comes first, so UI widgets get touches before the painting stage.
		// templateStage is never given input.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(mainStage);
		multiplexer.addProcessor(painterStage);

		Gdx.input.setInputProcessor(multiplexer);
	}

	@Override
	public void resume() {
		super.resume();
		// Assets and saved settings are reloaded because the graphics context may have been
		// recreated while the app was paused.
		Assets.init();
		loadCurrentSettings();
		Gdx.app.log("Resume", "resume");
	}

	public void exitApp(Painter painter) {
		if (androidEventListener != null) {
			androidEventListener.exit(painter);
		}
	}

	private void showExitDialog() {
		// Debounced by canShowUIElement. It saves the current state with withExit true, so the app
		// exits once saving finishes, and stamps the debounce time.
		if (canShowUIElement()) {
			saveState(null, true, false);
			setUiElementShown();
			setUiElementShown();
		}
	}

	@Override
	public void render() {
		// The background colour is applied as the GL clear colour, so there is no separate
		// background drawing pass.
		if (currentBackgroundColor != null) {
			Gdx.gl20.glClearColor(currentBackgroundColor.r, currentBackgroundColor.g, currentBackgroundColor.b, 1f);
		} else {
			Gdx.gl20.glClearColor(0f, 0f, 0f, 1f);
		}

		Gdx.gl20.glClear(Gdx.gl20.GL_COLOR_BUFFER_BIT | Gdx.gl20.GL_DEPTH_BUFFER_BIT);

		// Skips all drawing while the brush list is being rebuilt.
		if (!isOptimising) {
			try {
				orthoCamera.update();
				spritebatch.setProjectionMatrix(orthoCamera.combined);
				spriteBatchBck.setProjectionMatrix(orthoCamera.combined);
				// Order sets the layering: the template is at the bottom, the painting is in the
				// middle and the UI is on top.
				templateStage.draw();
				painterStage.draw();
				mainStage.draw();
			} catch (Exception e) {
				Gdx.app.log("draw5", "exception: " + e.toString());

			}
		}

	}

	/**
	 * Starts a stroke for the current brush type. Interpolated types record the touch as
	 * lastScreenX/Y so the first drag is measured from it. Sparse types choose distanceConst for
	 * getMinimumDistance. Each branch places one initial brush at the touch point.
	 */
	public void touchDownBrush(float screenX, float screenY) {

		isAnythingToSave = true;
		isJustPublished = false;

		Vector3 touchPoint = new Vector3(screenX, screenY, 0f);

		switch (currentBrushType) {

		case Plain_Brush:

			distanceConst = 1;

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			// A plain stroke starts as a Begin, point, End triple. Each posAt is brushes.size() at
			// construction, so on an empty canvas the three get 0, 1 and 2. Later drag points are
			// inserted inside this triple by addNewLines(brush, true).
			addNewLines(new PlainBrushBegin(new DrawData(BrushType.Plain_Brush_Begin, new Vector3(0f, 0f, 0f), 0f, currentBrushColor, brushes
					.size())));
			addNewLines(new PlainBrush2(new DrawData(BrushType.Plain_Brush, touchPoint, currentBrushSize, currentBrushColor, brushes.size())));
			addNewLines(new PlainBrushEnd(new DrawData(BrushType.Plain_Brush_End, new Vector3(1f, 1f, 1f), 0f, currentBrushColor, brushes.size())));

			break;

		case Eraser_Brush:
			distanceConst = 1;

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			// The visible eraser goes into brushes only, not tempBrushes, because touchUp strips
			// every EraserBrushVisible when the stroke ends.
			eraserBrushVisible = new EraserBrushVisible(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size()));
			brushes.add(eraserBrushVisible);

			break;

		case Chalk:
		case Glitter_Blue:
		case Glitter_Gold:
		case Glitter_Green:
		case Glitter_Pink:
		case Glitter_Red:
		case Glitter_Silver:
		case Glitter_Turkus:
		case Glitter_Violet:
		case Chalk_Red:
		case Chalk_Blue:
		case Chalk_Green:
		case Chalk_Orange:
		case Chalk_Pink:
		case Chalk_Purple:
		case Chalk_Yellow:

			distanceConst = 1;

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			addNewLines(new Glitter(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

			break;

		case Golden_Brush:
		case Golden_Brush2:
		case Silver_Brush:

			distanceConst = 1;

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			addNewLines(new Pipe(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

			break;

		case Animated_Diamond_Brush:
		case AnimatedBrush_AmberHeart:
		case AnimatedBrush_BlueCrystal:
		case AnimatedBrush_BlueDiamond:
		case AnimatedBrush_BlueFireWork:
		case AnimatedBrush_BlueHeart:
		case AnimatedBrush_BlueHeart2:
		case AnimatedBrush_BlueSparkle:
		case AnimatedBrush_BrownCrystal:
		case AnimatedBrush_Butterfly1:
		case AnimatedBrush_Butterfly2:
		case AnimatedBrush_Butterfly3:
		case AnimatedBrush_Butterfly4:
		case AnimatedBrush_DarkBlueDiamondHeart:
		case AnimatedBrush_DarkBlueHeart2:
		case AnimatedBrush_DarkBluePearl:
		case AnimatedBrush_DarkGreenPearl:
		case AnimatedBrush_DarkRedPearl:
		case AnimatedBrush_Diamond:
		case AnimatedBrush_DiamondBlueStar:
		case AnimatedBrush_DiamondDarkBlueStar:
		case AnimatedBrush_DiamondEmerald:
		case AnimatedBrush_DiamondFlower1:
		case AnimatedBrush_DiamondFlower2:
		case AnimatedBrush_DiamondFlower3:
		case AnimatedBrush_DiamondGreenStar:
		case AnimatedBrush_DiamondPink:
		case AnimatedBrush_DiamondPinkHeart:
		case AnimatedBrush_DiamondPinkStar:
		case AnimatedBrush_DiamondRedHeart:
		case AnimatedBrush_DiamondRedStar:
		case AnimatedBrush_DiamondStar1:
		case AnimatedBrush_DiamondStar2:
		case AnimatedBrush_DiamondYellowStar:
		case AnimatedBrush_Fire1:
		case AnimatedBrush_Fire2:
		case AnimatedBrush_FireworkGreen:
		case AnimatedBrush_FireworkPink:
		case AnimatedBrush_FireworkRed:
		case AnimatedBrush_FireworkYellow:
		case AnimatedBrush_Flower1:
		case AnimatedBrush_Flower2:
		case AnimatedBrush_Flower3:
		case AnimatedBrush_Flower4:
		case AnimatedBrush_Flower5:
		case AnimatedBrush_Flower6:
		case AnimatedBrush_Flower7:
		case AnimatedBrush_GlitterBlueHeart:
		case AnimatedBrush_GlitterDarkBlueHeart:
		case AnimatedBrush_GlitterGoldenHeart:
		case AnimatedBrush_GlitterGreenHeart:
		case AnimatedBrush_GlitterPinkHeart:
		case AnimatedBrush_GlitterRedHeart:
		case AnimatedBrush_GlitterVioletHeart:
		case AnimatedBrush_GoldenHeart:
		case AnimatedBrush_GreenCrystal:
		case AnimatedBrush_GreenHeart:
		case AnimatedBrush_GreenSparkle:
		case AnimatedBrush_Jewel:
		case AnimatedBrush_LightBluePearl:
		case AnimatedBrush_LightGreenPearl:
		case AnimatedBrush_LightRedPearl:
		case AnimatedBrush_OrangeHeart:
		case AnimatedBrush_PinkCrystal:
		case AnimatedBrush_PinkHeart:
		case AnimatedBrush_PinkPearl:
		case AnimatedBrush_PinkSparkle:
		case AnimatedBrush_PurpleHeart:
		case AnimatedBrush_RainbowCrystal:
		case AnimatedBrush_RainbowDiamond:
		case AnimatedBrush_RainbowHeart:
		case AnimatedBrush_RedCrystal:
		case AnimatedBrush_RedHeart:
		case AnimatedBrush_RedSparkle:
		case AnimatedBrush_Ruby:
		case AnimatedBrush_Shell1:
		case AnimatedBrush_Shell2:
		case AnimatedBrush_Shell3:
		case AnimatedBrush_Shells:
		case AnimatedBrush_Sparkle:
		case AnimatedBrush_SilverHeart:
		case AnimatedBrush_VioletCrystal:
		case AnimatedBrush_YellowHeart:

			// Spacing 1, 2 or 3 gives a base distance of 10, 20 or 30, which getMinimumDistance
			// then scales.
			if (currentSpacing == 1) {
				distanceConst = 10;
			} else if (currentSpacing == 2) {
				distanceConst = 20;
			} else if (currentSpacing == 3) {
				distanceConst = 30;
			}

			addNewLines(new AnimatedBrush(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, 0)));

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

			if (currentSpacing == 1) {
				distanceConst = 10;
			} else if (currentSpacing == 2) {
				distanceConst = 20;
			} else if (currentSpacing == 3) {
				distanceConst = 30;
			}

			addNewLines(new RandomBrush(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

			break;

		case Glow:

			// Glow and DiamondBrush use fixed base distances of 5 and 16, independent of the
			// spacing setting.
			distanceConst = 5;

			addNewLines(new Glow(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

			break;

		case DiamondBrush:

			distanceConst = 16;

			addNewLines(new Diamond(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

			break;

		}

	}

	/**
	 * Extends the stroke to the new touch point. Plain, chalk/glitter and pipe brushes fill the
	 * gap with evenly spaced points at a step based on the brush size. The eraser removes
	 * overlapping brushes. Sparse types place a single stamp once the finger has moved past a
	 * minimum distance.
	 */
	public void touchDraggedBrush(float screenX, float screenY) {

		Vector3 touchPoint = new Vector3(screenX, screenY, 0f); // touch position dragged
		float distance;

		// Straight-line distance in screen units from the last placed point to the new touch.
		distance = new Vector2(touchPoint.x, touchPoint.y).dst(new Vector2(lastScreenX, lastScreenY));

		int drawingStep;

		switch (currentBrushType) {

		case Plain_Brush:

			// The step is half the brush size, rounded. For size 5, MathUtils.round(2.5) gives 3.
			// A size below 1 rounds to 0, which skips the loop.
			drawingStep = MathUtils.round(currentBrushSize * 0.5f);

			if (drawingStep != 0) {
				// Walks whole units along the segment and places a point at every drawingStep-th
				// unit. With distance 10 and step 3, points go at i = 3, 6 and 9.
				for (int i = 1; i <= distance; i++) {
					if (i % drawingStep == 0) {

						// Linear interpolation at fraction i/distance between the last point and
						// the touch. For i=3 and distance 10, the point is 30% of the way along.
						float nextScreenX = (((1 - (i / distance)) * lastScreenX) + ((i / distance) * touchPoint.x));
						float nextScreenY = (((1 - (i / distance)) * lastScreenY) + ((i / distance) * touchPoint.y));

						Vector3 nextDrawPoint = new Vector3(nextScreenX, nextScreenY, 0f);

						// Plain points are inserted before the stroke's last two entries rather
						// than appended, so the End marker stays at the tail.
						addNewLines(new PlainBrush2(new DrawData(BrushType.Plain_Brush, nextDrawPoint, currentBrushSize, currentBrushColor, brushes
								.size())), true);

					}
				}
			}

			// Catches many short moves that never reached a full step. If earlier moves add up to
			// more than this move and more than half a step, and this move is shorter than a step,
			// a point is placed at the touch and the total is reset. Example with step 3: totals
			// 0.6 + 1.0 = 1.6 exceed 1.5, so a move of 0.8 places a point.
			if (lastDistanceAccum > distance && lastDistanceAccum > (drawingStep / 2f) && distance < drawingStep) {

				addNewLines(new PlainBrush2(new DrawData(BrushType.Plain_Brush, touchPoint, currentBrushSize, currentBrushColor, brushes.size())),
						true);
				lastDistanceAccum = 0f;

			} else {
				lastDistanceAccum += distance;
			}

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			break;

		case Eraser_Brush:

			// The visible eraser only collects the path. A separate invisible eraser at the touch
			// point supplies the rectangle used for hit testing.
			eraserBrushVisible.addPoints(touchPoint);

			final EraserBrushInvisible eraserBrushInvisible = new EraserBrushInvisible(new DrawData(currentBrushType, touchPoint,
					currentBrushSize, null, brushes.size()));

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			// Keeps brushes whose rectangle overlaps the eraser's rectangle. A brush is skipped
			// when either rectangle is null.
			Collection<Brush> intersected = Collections2.filter(brushes, new Predicate<Brush>() {
				@Override
				public boolean apply(Brush value) {
					return (value.getRectangle() != null && eraserBrushInvisible.getRectangle() != null) ? value.getRectangle().overlaps(
							eraserBrushInvisible.getRectangle()) : false;
				}
			});

			// Matches are copied into the undo buffer before removal, so touchUp can record them
			// for undo.
			if (!intersected.isEmpty()) {
				undoBufferEraser.addAll(intersected);
				brushes.removeAll(intersected);
			}

			break;

		case Chalk:
		case Glitter_Blue:
		case Glitter_Gold:
		case Glitter_Green:
		case Glitter_Pink:
		case Glitter_Red:
		case Glitter_Silver:
		case Glitter_Turkus:
		case Glitter_Violet:
		case Chalk_Red:
		case Chalk_Blue:
		case Chalk_Green:
		case Chalk_Orange:
		case Chalk_Pink:
		case Chalk_Purple:
		case Chalk_Yellow:

			// Chalk and glitter stamps are spaced at 23 times the brush size. For size 1, the step
			// is 23 units, so a 50-unit drag places stamps at 23 and 46.
			drawingStep = MathUtils.round(currentBrushSize * 23);

			if (drawingStep != 0) {
				for (int i = 1; i <= distance; i++) {
					if (i % drawingStep == 0) {

						float nextScreenX = (((1 - (i / distance)) * lastScreenX) + ((i / distance) * touchPoint.x));
						float nextScreenY = (((1 - (i / distance)) * lastScreenY) + ((i / distance) * touchPoint.y));

						Vector3 nextDrawPoint = new Vector3(nextScreenX, nextScreenY, 0f);

						addNewLines(new Glitter(new DrawData(currentBrushType, nextDrawPoint, currentBrushSize, null, brushes.size())));
					}
				}
			}

			// Same catch-up rule as the plain brush, but the threshold is a third of a step
			// instead of a half.
			if (lastDistanceAccum > distance && lastDistanceAccum > (drawingStep / 3f) && distance < drawingStep) {

				addNewLines(new Glitter(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));
				lastDistanceAccum = 0f;

			} else {
				lastDistanceAccum += distance;
			}

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			break;

		case Golden_Brush:
		case Golden_Brush2:
		case Silver_Brush:

			// Pipe brushes use a step of four times the size. For size 5, a stamp goes every 20
			// units.
			drawingStep = MathUtils.round(currentBrushSize * 4);

			if (drawingStep != 0) {
				for (int i = 1; i <= distance; i++) {
					if (i % drawingStep == 0) {

						float nextScreenX = (((1 - (i / distance)) * lastScreenX) + ((i / distance) * touchPoint.x));
						float nextScreenY = (((1 - (i / distance)) * lastScreenY) + ((i / distance) * touchPoint.y));

						Vector3 nextDrawPoint = new Vector3(nextScreenX, nextScreenY, 0f);

						addNewLines(new Pipe(new DrawData(currentBrushType, nextDrawPoint, currentBrushSize, null, brushes.size())));

					}
				}
			}

			if (lastDistanceAccum > distance && lastDistanceAccum > (drawingStep / 2f) && distance < drawingStep) {

				addNewLines(new Pipe(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));
				lastDistanceAccum = 0f;

			} else {
				lastDistanceAccum += distance;
			}

			lastScreenX = touchPoint.x;
			lastScreenY = touchPoint.y;

			break;

		case Animated_Diamond_Brush:
		case AnimatedBrush_AmberHeart:
		case AnimatedBrush_BlueCrystal:
		case AnimatedBrush_BlueDiamond:
		case AnimatedBrush_BlueFireWork:
		case AnimatedBrush_BlueHeart:
		case AnimatedBrush_BlueHeart2:
		case AnimatedBrush_BlueSparkle:
		case AnimatedBrush_BrownCrystal:
		case AnimatedBrush_Butterfly1:
		case AnimatedBrush_Butterfly2:
		case AnimatedBrush_Butterfly3:
		case AnimatedBrush_Butterfly4:
		case AnimatedBrush_DarkBlueDiamondHeart:
		case AnimatedBrush_DarkBlueHeart2:
		case AnimatedBrush_DarkBluePearl:
		case AnimatedBrush_DarkGreenPearl:
		case AnimatedBrush_DarkRedPearl:
		case AnimatedBrush_Diamond:
		case AnimatedBrush_DiamondBlueStar:
		case AnimatedBrush_DiamondDarkBlueStar:
		case AnimatedBrush_DiamondEmerald:
		case AnimatedBrush_DiamondFlower1:
		case AnimatedBrush_DiamondFlower2:
		case AnimatedBrush_DiamondFlower3:
		case AnimatedBrush_DiamondGreenStar:
		case AnimatedBrush_DiamondPink:
		case AnimatedBrush_DiamondPinkHeart:
		case AnimatedBrush_DiamondPinkStar:
		case AnimatedBrush_DiamondRedHeart:
		case AnimatedBrush_DiamondRedStar:
		case AnimatedBrush_DiamondStar1:
		case AnimatedBrush_DiamondStar2:
		case AnimatedBrush_DiamondYellowStar:
		case AnimatedBrush_Fire1:
		case AnimatedBrush_Fire2:
		case AnimatedBrush_FireworkGreen:
		case AnimatedBrush_FireworkPink:
		case AnimatedBrush_FireworkRed:
		case AnimatedBrush_FireworkYellow:
		case AnimatedBrush_Flower1:
		case AnimatedBrush_Flower2:
		case AnimatedBrush_Flower3:
		case AnimatedBrush_Flower4:
		case AnimatedBrush_Flower5:
		case AnimatedBrush_Flower6:
		case AnimatedBrush_Flower7:
		case AnimatedBrush_GlitterBlueHeart:
		case AnimatedBrush_GlitterDarkBlueHeart:
		case AnimatedBrush_GlitterGoldenHeart:
		case AnimatedBrush_GlitterGreenHeart:
		case AnimatedBrush_GlitterPinkHeart:
		case AnimatedBrush_GlitterRedHeart:
		case AnimatedBrush_GlitterVioletHeart:
		case AnimatedBrush_GoldenHeart:
		case AnimatedBrush_GreenCrystal:
		case AnimatedBrush_GreenHeart:
		case AnimatedBrush_GreenSparkle:
		case AnimatedBrush_Jewel:
		case AnimatedBrush_LightBluePearl:
		case AnimatedBrush_LightGreenPearl:
		case AnimatedBrush_LightRedPearl:
		case AnimatedBrush_OrangeHeart:
		case AnimatedBrush_PinkCrystal:
		case AnimatedBrush_PinkHeart:
		case AnimatedBrush_PinkPearl:
		case AnimatedBrush_PinkSparkle:
		case AnimatedBrush_PurpleHeart:
		case AnimatedBrush_RainbowCrystal:
		case AnimatedBrush_RainbowDiamond:
		case AnimatedBrush_RainbowHeart:
		case AnimatedBrush_RedCrystal:
		case AnimatedBrush_RedHeart:
		case AnimatedBrush_RedSparkle:
		case AnimatedBrush_Ruby:
		case AnimatedBrush_Shell1:
		case AnimatedBrush_Shell2:
		case AnimatedBrush_Shell3:
		case AnimatedBrush_Shells:
		case AnimatedBrush_SilverHeart:
		case AnimatedBrush_Sparkle:
		case AnimatedBrush_VioletCrystal:
		case AnimatedBrush_YellowHeart:

			// A stamp is placed only when the move exceeds the scaled minimum distance.
			// lastScreenX/Y move only when a stamp is placed, so short moves add up across events.
			if (distance > getMinimumDistance()) {

				addNewLines(new AnimatedBrush(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, 0)));

				lastScreenX = touchPoint.x;
				lastScreenY = touchPoint.y;

			}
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

			if (distance > getMinimumDistance()) {

				addNewLines(new RandomBrush(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

				lastScreenX = touchPoint.x;
				lastScreenY = touchPoint.y;

			}
			break;

		case DiamondBrush:

			// Diamond spacing also grows with brush size. With base 16 on a 1080x1920 screen and
			// size 2, the threshold is about 28.4 × 2 = 56.9 units.
			if (distance > getMinimumDistance() * currentBrushSize) {

				addNewLines(new Diamond(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

				lastScreenX = touchPoint.x;
				lastScreenY = touchPoint.y;

			}
			break;

		case Glow:

			if (distance > getMinimumDistance()) {

				addNewLines(new Glow(new DrawData(currentBrushType, touchPoint, currentBrushSize, null, brushes.size())));

				lastScreenX = touchPoint.x;
				lastScreenY = touchPoint.y;

			}

			break;

		}

	}

	/**
	 * Ends a gesture. It records what the stroke did as one undoable change and starts fresh
	 * per-stroke lists for the next gesture.
	 */
	public void touchUp() {

		lastDistanceAccum = 0f;

		// For the eraser, the visible path brushes are removed first, so they are neither kept nor
		// saved. The erased brushes become one EraserBrushChange, and the Begin/End markers are
		// rebuilt because erasing can split or empty plain runs.
		if (currentBrushType.equals(BrushType.Eraser_Brush)) {

			List<EraserBrushVisible> itemsToRemove = new ArrayList<EraserBrushVisible>();

			for (Brush brush : brushes) {
				if (brush instanceof EraserBrushVisible) {
					itemsToRemove.add((EraserBrushVisible) brush);
				}
			}

			brushes.removeAll(itemsToRemove);

			changeManager.addToUndoStack(new EraserBrushChange(this, undoBufferEraser));

			optimizeBrushes();

		} else {
			// Only this drawing branch clears the redo stack.
			changeManager.addToUndoStack(new DrawBrushChange(this, tempBrushes));
			changeManager.clearRedoStack();
		}

		// New lists instead of clear(): the change objects above keep references to the old lists.
		tempBrushes = new ArrayList<>();
		undoBufferEraser = new ArrayList<>();

		Gdx.app.log("draw5", "brushes quantity: " + brushes.size());

	}

	/**
	 * Inserts before the last two entries of both lists, which keeps the stroke's trailing point
	 * and End marker at the end. For [Begin, P0, End], the new point goes to index 1, giving
	 * [Begin, P1, P0, End]. When a list holds two entries or fewer, nothing is added to it, and
	 * when withPlainBrush is false the call does nothing.
	 */
	private void addNewLines(final Brush brush, boolean withPlainBrush) {

		if (withPlainBrush) {
			if (tempBrushes.size() > 2) {
				tempBrushes.add(tempBrushes.size() - 2, brush);
			}
			if (brushes.size() > 2) {
				brushes.add(brushes.size() - 2, brush);
			}
		}
	}

	/**
	 * Appends to both the canvas and the current stroke, so the brush is drawn and also undoable
	 * as part of this gesture.
	 */
	private void addNewLines(final Brush brush) {

		brushes.add(brush);
		tempBrushes.add(brush);

	}

	/**
	 * Scales distanceConst by height/width. For distanceConst 20 on a 1080x1920 screen: 20 × 1920
	 * / 1080 ≈ 35.6 units.
	 */
	private float getMinimumDistance() {
		return distanceConst * 1f * Gdx.graphics.getHeight() / (float) Gdx.graphics.getWidth();
	}

	/**
	 * Clear all drawing
	 */

	public void clear() {
		// Posted to the render thread so the reset does not run in the middle of a frame;
		// isOptimising also blocks drawing until it finishes.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {

				isOptimising = true;

				// A new brushes list is assigned, and the undo history is emptied so it cannot
				// bring back brushes from the cleared canvas.
				brushes = new ArrayList<Brush>();
				tempBrushes.clear();
				changeManager.clear();

				currentTemplatePath = null;
				currentProjectFilePath = null;
				currentProjectName = null;
				currentProjectThumb = null;

				// Clears the last-file reference in prefs. saveCurrentSettings below writes the
				// now-null project path under the same key.
				prefs.putString("prefs-last-saved-file", null);
				prefs.flush();

				saveCurrentSettings();
				// Ends any open batch or renderer before replacing them. An end without a matching
				// begin throws, which is caught and logged.
				try {
					shapeRenderer.end();
				} catch (Exception e) {
					Gdx.app.log("draw5", "cleared: " + e.toString());
				}
				try {
					spritebatch.end();
				} catch (Exception e) {
					Gdx.app.log("draw5", "cleared: " + e.toString());
				}
				// New batch and renderer; the renderer gets the same setup as in create.
				spritebatch = new SpriteBatch();
				shapeRenderer = new ShapeRenderer();
				shapeRenderer.setAutoShapeType(true);
				shapeRenderer.setProjectionMatrix(orthoCamera.combined);

				isAnythingToSave = false;

				isOptimising = false;
				Gdx.app.log("draw5", "Cleared");

			}

		});

	}

	/**
	 * Undo the last change
	 */

	public void undo() {
		// The undo change alters the brush list, and the Begin/End markers are then rebuilt to
		// match.
		changeManager.undo();

		optimizeBrushes();

		Gdx.app.log("draw5", "brushes quantity: " + brushes.size());

	}

	/**
	 * Redo the last undone change
	 */

	public void redo() {
		changeManager.redo();

		optimizeBrushes();

		Gdx.app.log("draw5", "brushes quantity: " + brushes.size());

	}

	/**
	 * Remove unnecessary "begin" and "end" plainBrushes, insert new ones where possible
	 */

	private void optimizeBrushes() {

		// Rebuilds plain-stroke markers in three passes. It removes every Begin/End, computes new
		// markers around each run of PlainBrush2 with the index each must occupy, then inserts
		// them and renumbers every posAt.
		isOptimising = true;

		List<Brush> itemsToRemove = new ArrayList<Brush>();

		// -------------------- look for BEGIN and END --------------------------------- //
		for (Brush brush : brushes) {
			if (brush instanceof PlainBrushBegin || brush instanceof PlainBrushEnd) {
				itemsToRemove.add(brush);
			}
		}

		brushes.removeAll(itemsToRemove);

		// -------------------- remove END and BEGIN if neccessary --------------------- //
		ArrayList<Brush> tempBrushes = new ArrayList<Brush>();
		boolean lastWasBegin = false;

		// -------------------- iterate --------------------- //
		for (int j = 0; j < brushes.size(); j++) {
			if (brushes.get(j) instanceof PlainBrush2) {
				if (j == 0) {
					tempBrushes.add(new PlainBrushBegin(new DrawData(BrushType.Plain_Brush_Begin, 0)));
					lastWasBegin = true;
				} else {
					if (!lastWasBegin) {
						// The target index is j plus the number of markers already placed before
						// it. For [G, P, G], the Begin gets 1 + 0 = 1.
						tempBrushes.add(new PlainBrushBegin(new DrawData(BrushType.Plain_Brush_Begin, j + tempBrushes.size())));
						lastWasBegin = true;
					}
				}
				if (j == brushes.size() - 1) {
					// A run that reaches the end of the list, one point long or more, is closed
					// after its last point. For [P, P]: Begin at 0, then End at 1 + 1 + 1 = 3,
					// giving [Begin, P, P, End].
					tempBrushes.add(new PlainBrushEnd(new DrawData(BrushType.Plain_Brush_End, j + 1 + tempBrushes.size())));
				}
			} else {
				if (lastWasBegin) {
					// For [G, P, G], the End gets 2 + 1 = 3. Inserting at 1 and then 3 gives [G,
					// Begin, P, End, G].
					tempBrushes.add(new PlainBrushEnd(new DrawData(BrushType.Plain_Brush_End, j + tempBrushes.size())));
				}
				lastWasBegin = false;
			}
		}

		// --------------------- insert into brushes --------------- //
		for (Brush brush : tempBrushes) {
			// Markers are inserted in ascending index order, so each index is already correct
			// after the earlier insertions.
			brushes.add(brush.getDrawData().getPosAt(), brush);
		}

		// --------------------- set pos at in drawData --------------- //
		for (int m = 0; m < brushes.size(); m++) {
			brushes.get(m).getDrawData().setPosAt(m);
		}

		isOptimising = false;

	}

	/**
	 * Shows different list of menu options loaded from the data json files
	 */

	public void showList(MenuOption menuOption) {
		// Debounced by canShowUIElement, and only with a platform listener. It reads the menu
		// entries for the chosen option from a bundled JSON file.
		if (androidEventListener != null && canShowUIElement()) {
			Json json = new Json();

			ArrayList<MenuListData> menuListData = new ArrayList<>();

			switch (menuOption) {

			case Brush:
				menuListData = json.fromJson(ArrayList.class, MenuListData.class, Gdx.files.internal("data/brushes.json"));
				break;

			case Palette:
				menuListData = json.fromJson(ArrayList.class, MenuListData.class, Gdx.files.internal("data/templates.json"));
				break;

			case Options:
				menuListData = json.fromJson(ArrayList.class, MenuListData.class, Gdx.files.internal("data/options.json"));
				break;

			}
			// The debounce is stamped even when the loaded list is empty and no list is shown.
			setUiElementShown();
			if (menuListData != null && !menuListData.isEmpty()) {
				androidEventListener.showList(this, menuOption, menuListData);
			}
		}

	}

	/**
	 * Show seek bar for setting eraser radius
	 */

	public void showEraserDialog() {
		if (androidEventListener != null && canShowUIElement()) {
			setUiElementShown();
			androidEventListener.showSelectBrushSizeDialog(this, BrushType.Eraser_Brush);
		}
	}

	/**
	 * Set current brush / eraser type
	 */

	public void setCurrentBrushType(BrushType brushType) {
		this.currentBrushType = brushType;
	}

	/**
	 * Set set current brush size / eraser radius
	 */

	public void setCurrentBrushSize(float eraserRadius) {
		this.currentBrushSize = eraserRadius;
	}

	/**
	 * Set template filePath, initiated from options in UIPainter
	 * 
	 * @param templatePath
	 *            template path
	 */

	public void setCurrentTemplate(String templatePath) {
		// Stores the path, including null; the log line is written only for a non-null path.
		this.setCurrentTemplatePath(templatePath);
		if (templatePath != null) {
			Gdx.app.log("draw5", "current template: " + templatePath);
		}
	}

	/**
	 * Main method to save brushes and settings to file; it changes filenames if opened file
	 * 
	 * @param currentProjectFilePath
	 *            - path to saved file
	 * @param currentProjectName
	 *            - name of saved project
	 * @param withExit
	 *            - exiting activity after saving project
	 */

	public void saveProject(final String currentProjectFilePath, final String currentProjectName, final boolean withExit,
			final boolean setWallpaper, final OnSaveEndEventListener onSaveEndEventListener, final boolean sharePublic) {

		// Posted to the render thread because the screenshot step reads the frame buffer, which
		// needs the GL context.
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				// Cleared at the start, so changes made while the save is running are not counted.
				isAnythingToSave = false;

				if (sharePublic) {
					showProgress(true, "正在发送..");
				} else {
					showProgress(true, "正在保存..");
				}

				SavedPainting savedPainting = new SavedPainting();

				savedPainting.setProjectName(currentProjectName);
				// Records the screen size that the brush coordinates were captured at.
				savedPainting.setScreenWidth(Gdx.graphics.getWidth());
				savedPainting.setScreenHeight(Gdx.graphics.getHeight());
				Painter.this.currentProjectName = currentProjectName;
				Gdx.app.log("draw5", "current project name: " + Painter.this.currentProjectName);

				ArrayList<DrawData> drawDataArray = new ArrayList<>();

				// Only each brush's DrawData is written; openProjectFromFile rebuilds the brush
				// objects from it by type.
				for (Brush brush : brushes) {
					drawDataArray.add(brush.getDrawData());
				}

				savedPainting.setBrushesData(drawDataArray);

				SavedSettings savedSettings = new SavedSettings();

				savedSettings.setBackgroundColor(currentBackgroundColor);
				savedSettings.setBrushColor(currentBrushColor);
				savedSettings.setBrushSize(currentBrushSize);
				savedSettings.setBrushType(currentBrushType);
				savedSettings.setGlowSize(currentGlowSize);
				savedSettings.setSpacing(currentSpacing);
				savedSettings.setTemplatePath(currentTemplatePath);

				savedPainting.setSavedSettings(savedSettings);

				saveProjectToFile(currentProjectFilePath, currentProjectName, savedPainting, withExit, setWallpaper, onSaveEndEventListener,
						sharePublic);

			}
		});

	}

	/**
	 * Writes the painting to its file and saves a thumbnail
	 * 
	 * @param filePathSave
	 *            - path to saved file
	 * @param currentProjectName
	 *            - name of saved project
	 * @param savedPainting
	 *            - data to write to file
	 * @param withExit
	 *            - exiting activity after saving project
	 */

	private void saveProjectToFile(String filePathSave, final String currentProjectName, final SavedPainting savedPainting, final boolean withExit,
			final boolean setWallpaper, final OnSaveEndEventListener onSaveEndEventListener, final boolean sharePublic) {

		// Chooses a target by path. Paths containing the wallpaper file or the current-state file
		// are written to fixed locations, other paths only if the file and the paintings index
		// already exist, and a null path creates a new timestamped project. Every branch except
		// wallpaper-without-share ends through saveScreenShot, whose callback rewrites the file
		// and then runs saveEnd.
		Json json = new Json();
		FileHandle fileHandlePaintings = Gdx.files.external("MagicDrawing3/projects/paintings.dat");

		if (filePathSave != null) {

			// Match by substring, so an absolute path containing the wallpaper location also
			// selects this branch.
			if (filePathSave.contains("MagicDrawing3/.wallpaper/wallpaper.json")) {

				final FileHandle fileHandleWallpaper = Gdx.files.external("MagicDrawing3/.wallpaper/wallpaper.json");

				currentProjectFilePath = filePathSave;

				if (sharePublic) {
					currentProjectThumb = "MagicDrawing3/.current/current_thumb.png";
				}

				savedPainting.getSavedSettings().setSavedFilePath(currentProjectFilePath);
				savedPainting.getSavedSettings().setThumbnailFilePath(currentProjectThumb);

				Gdx.app.log("draw5", "start saving file " + fileHandleWallpaper.path());

				// The wallpaper JSON is written at once. With sharePublic it is rewritten after
				// the screenshot so the thumbnail path is included.
				fileHandleWallpaper.writeString(json.toJson(savedPainting, SavedPainting.class), false);

				currentProjectFilePath = filePathSave;

				Gdx.app.log("draw5", "finish saving file " + fileHandleWallpaper.path());

				// Only the share path takes a screenshot. Without sharing, saving ends here, and
				// the wallpaper is set only in that case.
				if (sharePublic) {

					saveScreenShot(false, false, false, currentProjectThumb, withExit, savedPainting, fileHandleWallpaper, onSaveEndEventListener,
							new OnSaveEventListener() {

								@Override
								public void onScreenShotTaken(SavedPainting savedPainting, FileHandle fileHandle) {
									Gdx.app.log("draw5", "start saving file " + fileHandle.path());

									savedPainting.getSavedSettings().setSavedFilePath(currentProjectFilePath);
									savedPainting.getSavedSettings().setThumbnailFilePath(currentProjectThumb);

									fileHandle.writeString(new Json().toJson(savedPainting, SavedPainting.class), false);
									Gdx.app.log("draw5", "finish saving file " + fileHandle.path());

									tryToShowUI();

								}
							});

				} else {
					saveEnd(this.currentProjectName, withExit, onSaveEndEventListener);
					if (setWallpaper && androidEventListener != null) {
						androidEventListener.setWallpaper();
					}

				}

			} else if (filePathSave.contains("MagicDrawing3/.current/current_state.json")) {

				// The current-state save always uses the fixed current thumbnail, so each state
				// save overwrites the previous thumbnail.
				final FileHandle fileHandleState = Gdx.files.external("MagicDrawing3/.current/current_state.json");

				Gdx.app.log("draw5", "start saving file " + fileHandleState.path());

				currentProjectFilePath = filePathSave;
				currentProjectThumb = "MagicDrawing3/.current/current_thumb.png";

				savedPainting.getSavedSettings().setSavedFilePath(currentProjectFilePath);
				savedPainting.getSavedSettings().setThumbnailFilePath(currentProjectThumb);

				fileHandleState.writeString(json.toJson(savedPainting, SavedPainting.class), false);

				Gdx.app.log("draw5", "finish saving file " + fileHandleState.path());

				// The file is written before the screenshot and again in the callback, both times
				// with the same paths.
				saveScreenShot(false, false, false, currentProjectThumb, withExit, savedPainting, fileHandleState, onSaveEndEventListener,
						new OnSaveEventListener() {

							@Override
							public void onScreenShotTaken(SavedPainting savedPainting, FileHandle fileHandle) {
								Gdx.app.log("draw5", "start saving file " + fileHandle.path());

								savedPainting.getSavedSettings().setSavedFilePath(currentProjectFilePath);
								savedPainting.getSavedSettings().setThumbnailFilePath(currentProjectThumb);

								fileHandle.writeString(new Json().toJson(savedPainting, SavedPainting.class), false);

								Gdx.app.log("draw5", "finish saving file " + fileHandle.path());

								tryToShowUI();

							}
						});

			} else {

				// The file and the index are only checked for existence here; the write happens in
				// the screenshot callback.
				final FileHandle fileHandleProject = Gdx.files.external(filePathSave);

				// Only when both handles pass exists(); otherwise nothing is written and saveEnd is not
				// reached.
				if (fileHandleProject.exists() && fileHandlePaintings.exists()) {

					saveScreenShot(false, false, false, currentProjectThumb, withExit, savedPainting, fileHandleProject, onSaveEndEventListener,
							new OnSaveEventListener() {

								@Override
								public void onScreenShotTaken(SavedPainting savedPainting, FileHandle fileHandle) {
									Gdx.app.log("draw5", "start saving file " + fileHandle.path());

									savedPainting.getSavedSettings().setSavedFilePath(currentProjectFilePath);
									savedPainting.getSavedSettings().setThumbnailFilePath(currentProjectThumb);

									fileHandle.writeString(new Json().toJson(savedPainting, SavedPainting.class), false);
									Gdx.app.log("draw5", "finish saving file " + fileHandle.path());

									tryToShowUI();

								}
							});

				}
			}
		} else {

			// A second-resolution timestamp names both the .dat project and its .png thumbnail, so
			// two saves within the same second get the same names.
			final String dateStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

			filePathSave = "MagicDrawing3/projects/" + dateStamp + ".dat";

			final FileHandle fileHandleNewPainting = Gdx.files.external(filePathSave);

			final SavedPaintingsData newSavedPaintingsData = new SavedPaintingsData();

			newSavedPaintingsData.setProjectName(currentProjectName);
			// The index entry holds a display date in a separate format from the file name's
			// stamp.
			newSavedPaintingsData.setDate(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
			newSavedPaintingsData.setFileName(filePathSave);
			newSavedPaintingsData.setPathToTemplate(currentTemplatePath);
			String screenshotPath = "MagicDrawing3/projects/" + dateStamp + ".png";
			this.currentProjectName = currentProjectName;
			this.currentProjectFilePath = filePathSave;
			this.currentProjectThumb = screenshotPath;
			newSavedPaintingsData.setPathToThumbnail(screenshotPath);
			newSavedPaintingsData.setFileName(filePathSave);
			newSavedPaintingsData.setProjectName(currentProjectName);

			savedPainting.setPathToThumbnail(screenshotPath);
			savedPainting.getSavedSettings().setSavedFilePath(this.currentProjectFilePath);
			savedPainting.getSavedSettings().setThumbnailFilePath(currentProjectThumb);

			// A missing or unreadable index is logged and treated as empty, so the new entry
			// starts a new list.
			String jsonPaintings = null;
			try {
				jsonPaintings = fileHandlePaintings.readString();
			} catch (Exception e) {
				Gdx.app.log("draw5", e.toString());
			}

			try {

				ArrayList<SavedPaintingsData> serialised;

				// Appends the new entry to the existing index and writes the whole list back;
				// parse or write failures are only logged.
				if (jsonPaintings != null) {

					serialised = json.fromJson(ArrayList.class, SavedPaintingsData.class, jsonPaintings);

					if (serialised == null || serialised.isEmpty()) {
						serialised = new ArrayList<SavedPaintingsData>();
					}

					serialised.add(newSavedPaintingsData);

				} else {

					serialised = new ArrayList<SavedPaintingsData>();

					serialised.add(newSavedPaintingsData);

				}

				Gdx.app.log("draw5", "start saving file " + fileHandlePaintings.path());

				fileHandlePaintings.writeString(json.toJson(serialised), false);

				Gdx.app.log("draw5", "finish saving file " + fileHandlePaintings.path());

			} catch (Exception e) {
				Gdx.app.log("draw5", e.toString());
			}

			// The project file itself is written only in this callback, after the thumbnail has
			// been saved.
			saveScreenShot(false, false, false, currentProjectThumb, withExit, savedPainting, fileHandleNewPainting, onSaveEndEventListener,
					new OnSaveEventListener() {

						@Override
						public void onScreenShotTaken(SavedPainting savedPainting, FileHandle fileHandle) {
							Gdx.app.log("draw5", "start saving file " + fileHandle.path());

							fileHandle.writeString(new Json().toJson(savedPainting), false);

							Gdx.app.log("draw5", "finish saving file " + fileHandle.path());

							tryToShowUI();

						}
					});

		}

	}

	/**
	 * Last stuff done at the end of save method
	 */

	private void saveEnd(String currentProjectName, final boolean withExit, OnSaveEndEventListener onSaveEndEventListener) {

		// Finishes every save path. It restores the UI and persists settings, which includes the
		// last-saved file that create reopens on the next start. It then clears the spinner, exits
		// or shows a toast, and passes the final paths to the caller's listener.
		tryToShowUI();

		saveCurrentSettings();

		Gdx.app.log("draw5", "Saved to file: " + currentProjectFilePath);
		showProgress(false, null);
		// exitApp is called with null rather than this painter.
		if (withExit) {
			exitApp(null);
		} else {
			showToast(currentProjectName == null ? "Changes saved!" : (currentProjectName + " 保存!"));
		}

		if (onSaveEndEventListener != null) {
			onSaveEndEventListener.saveEnd(currentProjectFilePath, currentTemplatePath, currentProjectThumb);
		}
	}

	/**
	 * Opening JSON file with saved painting
	 * 
	 * @param filename
	 *            - to open
	 */

	public void openProjectFromFile(final String filename, final String templatePath, final OnFileOpen onFileOpen) {

		// These steps run at once on the calling thread, while the file is read later on the
		// render thread. Undo history is cleared so it cannot refer to brushes from the previous
		// canvas.
		isAnythingToSave = false;

		changeManager.clear();

		showProgress(true, "载入中...");

		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {

				// Rendering is paused while the settings and the brush list are replaced.
				isOptimising = true;

				try {

					Gdx.app.log("draw5", "Opening project from file: " + filename);

					String jsonToDeserialize = Gdx.files.external(filename).readString();

					SavedPainting projectToOpen = new Json().fromJson(SavedPainting.class, jsonToDeserialize);

					if (projectToOpen != null) {

						// Restores background, template, brush size, type and colour from the
						// file; glow size and spacing are left as they were.
						currentBackgroundColor = projectToOpen.getSavedSettings().getBackgroundColor();
						currentTemplatePath = projectToOpen.getSavedSettings().getTemplatePath();
						currentBrushSize = projectToOpen.getSavedSettings().getBrushSize();
						currentBrushType = projectToOpen.getSavedSettings().getBrushType();
						currentBrushColor = projectToOpen.getSavedSettings().getBrushColor();

						currentProjectFilePath = projectToOpen.getSavedSettings().getSavedFilePath();
						currentProjectThumb = projectToOpen.getSavedSettings().getThumbnailFilePath();
						currentProjectName = projectToOpen.getProjectName();

						Gdx.app.log("draw5", "Open file project settings: " + projectToOpen.getSavedSettings());
						Gdx.app.log("template", ": " + currentTemplatePath);

						// A template path passed by the caller replaces the one saved in the file.
						if (templatePath != null) {
							currentTemplatePath = templatePath;
						}

						ArrayList<DrawData> drawDataArray = projectToOpen.getBrushesData();

						brushes = new ArrayList<Brush>();

						for (DrawData drawData : drawDataArray) {

							// A DrawData with a brushTypeOrigin is always rebuilt as an
							// AnimatedBrush, whatever its brush type. Otherwise the type picks the
							// class, using the same groups as the touch handlers. Unlisted types
							// such as the eraser are skipped.
							if (drawData.getBrushTypeOrigin() != null) {

								brushes.add(new AnimatedBrush(drawData));

							} else {

								switch (drawData.getBrushType()) {

								case Plain_Brush_Begin:

									brushes.add(new PlainBrushBegin(drawData));

									break;

								case Plain_Brush:

									brushes.add(new PlainBrush2(drawData));

									break;

								case Plain_Brush_End:

									brushes.add(new PlainBrushEnd(drawData));

									break;

								case Chalk:
								case Glitter_Blue:
								case Glitter_Gold:
								case Glitter_Green:
								case Glitter_Pink:
								case Glitter_Red:
								case Glitter_Silver:
								case Glitter_Turkus:
								case Glitter_Violet:
								case Chalk_Red:
								case Chalk_Blue:
								case Chalk_Green:
								case Chalk_Orange:
								case Chalk_Pink:
								case Chalk_Purple:
								case Chalk_Yellow:

									brushes.add(new Glitter(drawData));

									break;

								case Golden_Brush:
								case Golden_Brush2:
								case Silver_Brush:

									brushes.add(new Pipe(drawData));

									break;

								case Animated_Diamond_Brush:
								case AnimatedBrush_AmberHeart:
								case AnimatedBrush_BlueCrystal:
								case AnimatedBrush_BlueDiamond:
								case AnimatedBrush_BlueFireWork:
								case AnimatedBrush_BlueHeart:
								case AnimatedBrush_BlueHeart2:
								case AnimatedBrush_BlueSparkle:
								case AnimatedBrush_BrownCrystal:
								case AnimatedBrush_Butterfly1:
								case AnimatedBrush_Butterfly2:
								case AnimatedBrush_Butterfly3:
								case AnimatedBrush_Butterfly4:
								case AnimatedBrush_DarkBlueDiamondHeart:
								case AnimatedBrush_DarkBlueHeart2:
								case AnimatedBrush_DarkBluePearl:
								case AnimatedBrush_DarkGreenPearl:
								case AnimatedBrush_DarkRedPearl:
								case AnimatedBrush_Diamond:
								case AnimatedBrush_DiamondBlueStar:
								case AnimatedBrush_DiamondDarkBlueStar:
								case AnimatedBrush_DiamondEmerald:
								case AnimatedBrush_DiamondFlower1:
								case AnimatedBrush_DiamondFlower2:
								case AnimatedBrush_DiamondFlower3:
								case AnimatedBrush_DiamondGreenStar:
								case AnimatedBrush_DiamondPink:
								case AnimatedBrush_DiamondPinkHeart:
								case AnimatedBrush_DiamondPinkStar:
								case AnimatedBrush_DiamondRedHeart:
								case AnimatedBrush_DiamondRedStar:
								case AnimatedBrush_DiamondStar1:
								case AnimatedBrush_DiamondStar2:
								case AnimatedBrush_DiamondYellowStar:
								case AnimatedBrush_Fire1:
								case AnimatedBrush_Fire2:
								case AnimatedBrush_FireworkGreen:
								case AnimatedBrush_FireworkPink:
								case AnimatedBrush_FireworkRed:
								case AnimatedBrush_FireworkYellow:
								case AnimatedBrush_Flower1:
								case AnimatedBrush_Flower2:
								case AnimatedBrush_Flower3:
								case AnimatedBrush_Flower4:
								case AnimatedBrush_Flower5:
								case AnimatedBrush_Flower6:
								case AnimatedBrush_Flower7:
								case AnimatedBrush_GlitterBlueHeart:
								case AnimatedBrush_GlitterDarkBlueHeart:
								case AnimatedBrush_GlitterGoldenHeart:
								case AnimatedBrush_GlitterGreenHeart:
								case AnimatedBrush_GlitterPinkHeart:
								case AnimatedBrush_GlitterRedHeart:
								case AnimatedBrush_GlitterVioletHeart:
								case AnimatedBrush_GoldenHeart:
								case AnimatedBrush_GreenCrystal:
								case AnimatedBrush_GreenHeart:
								case AnimatedBrush_GreenSparkle:
								case AnimatedBrush_Jewel:
								case AnimatedBrush_LightBluePearl:
								case AnimatedBrush_LightGreenPearl:
								case AnimatedBrush_LightRedPearl:
								case AnimatedBrush_OrangeHeart:
								case AnimatedBrush_PinkCrystal:
								case AnimatedBrush_PinkHeart:
								case AnimatedBrush_PinkPearl:
								case AnimatedBrush_PinkSparkle:
								case AnimatedBrush_PurpleHeart:
								case AnimatedBrush_RainbowCrystal:
								case AnimatedBrush_RainbowDiamond:
								case AnimatedBrush_RainbowHeart:
								case AnimatedBrush_RedCrystal:
								case AnimatedBrush_RedHeart:
								case AnimatedBrush_RedSparkle:
								case AnimatedBrush_Ruby:
								case AnimatedBrush_Shell1:
								case AnimatedBrush_Shell2:
								case AnimatedBrush_Shell3:
								case AnimatedBrush_Shells:
								case AnimatedBrush_SilverHeart:
								case AnimatedBrush_Sparkle:
								case AnimatedBrush_VioletCrystal:
								case AnimatedBrush_YellowHeart:

									brushes.add(new AnimatedBrush(drawData));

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

									brushes.add(new RandomBrush(drawData));

									break;

								case Glow:

									brushes.add(new Glow(drawData));

									break;

								case DiamondBrush:

									brushes.add(new Diamond(drawData));

									break;
								}
							}
						}

					}

				} catch (Exception e) {
					// Read or parse failures are logged only when they carry a message. The canvas
					// keeps whatever state was reached before the failure.
					if (e.getMessage() != null) {
						Gdx.app.log("draw5", e.getMessage());
					}
				}

				// These run after success and failure alike, so rendering resumes, the spinner
				// closes and the caller's callback fires in both cases.
				isOptimising = false;

				showProgress(false, null);

				if (onFileOpen != null) {
					onFileOpen.fileOpen();
				}

			}
		});
	}

	/**
	 * Helps saving state of open project
	 */

	public void saveState(OnSaveEndEventListener listener, boolean withExit, boolean sharePublic) {
		// An unsaved canvas goes to the fixed current-state file under a default name; a project
		// that has a path is saved back to that path. Wallpaper is never set from here.
		if (currentProjectFilePath == null) {
			saveProject("MagicDrawing3/.current/current_state.json", "当前", withExit, false, listener, sharePublic);
			Gdx.app.log("draw5", "Saving state to (null): MagicDrawing3/.current/current_state.json");
		} else {
			saveProject(currentProjectFilePath, currentProjectName, withExit, false, listener, sharePublic);
			Gdx.app.log("draw5", "Saving state to: " + currentProjectFilePath);
		}
	}

	/**
	 * Saving settings to preferences
	 */

	private void saveCurrentSettings() {
		Json json = new Json();

		SavedSettings savedSettings = new SavedSettings();
		savedSettings.setBackgroundColor(currentBackgroundColor);
		savedSettings.setBrushColor(currentBrushColor);
		savedSettings.setBrushSize(currentBrushSize);
		savedSettings.setBrushType(currentBrushType);
		savedSettings.setGlowSize(currentGlowSize);
		savedSettings.setSpacing(currentSpacing);
		savedSettings.setTemplatePath(currentTemplatePath);
		String serializedSavedSettings = json.toJson(savedSettings, SavedSettings.class);

		// Besides the settings JSON, this records the current project path, which create uses at
		// the next start.
		prefs.putString("prefs-saved-settings", serializedSavedSettings);
		prefs.putString("prefs-last-saved-file", currentProjectFilePath);
		prefs.flush();

		Gdx.app.log("draw5", "saved settings" + savedSettings);
	}

	/**
	 * Loading settings from preferences
	 */

	private void loadCurrentSettings() {

		// Without stored settings, the field defaults stay. Stored settings overwrite every
		// drawing setting, including the template path.
		if (prefs.getString("prefs-saved-settings", null) != null) {
			Json json = new Json();

			SavedSettings settings = json.fromJson(SavedSettings.class, prefs.getString("prefs-saved-settings"));

			currentBackgroundColor = settings.getBackgroundColor();
			currentBrushColor = settings.getBrushColor();
			currentBrushSize = settings.getBrushSize();
			currentBrushType = settings.getBrushType();
			currentGlowSize = settings.getGlowSize();
			currentSpacing = settings.getSpacing();
			currentTemplatePath = settings.getTemplatePath();
		}
	}

	/**
	 * Saving view to png screenshot
	 * 
	 * @param filePathThumb
	 *            - File form which png will be written and ability to check saved thumbnail
	 * @param withExit
	 *            - Keep this for saveEnd method
	 */

	public void saveScreenShot(final boolean share, final boolean fbShare, final boolean addToGalery, final String filePathThumb,
			final boolean withExit, final SavedPainting savedPainting, final FileHandle fileHandle,
			final OnSaveEndEventListener saveEndEventListener, final OnSaveEventListener saveEventListener) {

		// The spinner is shown here only for full-size captures; the thumbnail saves have already
		// shown their own.
		if (filePathThumb == null) {
			showProgress(true, "正在保存..");
		}

		Gdx.app.log("draw5", "screenshot: hide UI");

		// The capture waits until the UI is hidden, so the widgets do not appear in the image.
		uiPainter.hideUIwithDelay(new OnUIHideListener() {

			@Override
			public void onUiHide() {

				// Reads the whole back buffer as RGBA with the rows flipped, which gives a
				// top-down image for the Pixmap.
				final byte[] screenData = ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), true);
				final Pixmap regularPixmap = new Pixmap(Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(),
						Pixmap.Format.RGBA8888);
				BufferUtils.copy(screenData, 0, regularPixmap.getPixels(), screenData.length);

				Gdx.app.log("draw5", "screenshot: create empty pixmap");

				final String filePath;

				if (filePathThumb != null) {

					filePath = filePathThumb;

					final FileHandle fileHandler = Gdx.files.external(filePath);

					if (fileHandler.exists()) {
						fileHandler.delete();
					}

					// Thumbnails are stretched to a fixed 320x480 size without keeping the aspect
					// ratio. A 1080x1920 capture is scaled by about 0.30 horizontally and 0.25
					// vertically.
					final int scaledTextureWidth = 320;
					final int scaledTextureHeight = 480;

					Pixmap scaledPixmap = new Pixmap(scaledTextureWidth, scaledTextureHeight,
							Pixmap.Format.RGBA8888);

					scaledPixmap.drawPixmap(regularPixmap, 0, 0, regularPixmap.getWidth(), regularPixmap.getHeight(), 0, 0, scaledTextureWidth, scaledTextureHeight);

					Gdx.app.log("draw5", "screenshot: draw dst pixmap");

					PixmapIO.writePNG(Gdx.files.external(filePath), scaledPixmap);

					Gdx.app.log("draw5", "screenshot: write dst pixmap to png");

					scaledPixmap.dispose();

					Gdx.app.log("draw5", "screenshot: dispose dst pixmap");

				} else {
					// Full-size captures go to a timestamped PNG in the saved-images folder.
					final String dateStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

					filePath = "/MagicDrawing3/savedImgs/" + dateStamp + ".png";

					PixmapIO.writePNG(Gdx.files.external(filePath), regularPixmap);

					Gdx.app.log("draw5", "screenshot: write regular pixmap to png");
				}

				Gdx.app.log("draw5", "Saved file screenshot: " + filePath);

				regularPixmap.dispose();

				Gdx.app.log("draw5", "screenshot: dispose regular pixmap");

				// The UI is shown again before the optional gallery step and the callbacks.
				uiPainter.setShowUi(true);

				Gdx.app.log("draw5", "screenshot: show UI");

				if (share || fbShare || addToGalery) {
					addToGallery(filePath, share, fbShare, addToGalery);
				}

				// With a callback, the callback writes the project file and saveEnd finishes the
				// save. Without one, only the spinner is closed.
				if (saveEventListener != null) {
					saveEventListener.onScreenShotTaken(savedPainting, fileHandle);
					saveEnd(savedPainting.getProjectName(), withExit, saveEndEventListener);
				} else {
					showProgress(false, null); // delete spinner if not assigned to toast
				}
				uiPainter.showUI();
			}
		});

	}

	/**
	 * Shows the UI again after a short delay
	 */

	public void tryToShowUI() {
		// Timer tasks run off the render thread, so the UI change is posted back to it after the
		// 0.5 s delay.
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						uiPainter.setShowUi(true);
					}
				});
			}
		}, 0.5f);
	}

	public void hideUi() {
		// Posted so the change takes effect on the render thread.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				uiPainter.setShowUi(false);
			}
		});
	}

	/**
	 * Adding created screenshot to gallery
	 */

	private void addToGallery(final String filePath, boolean share, boolean fbShare, boolean addToGallery) {
		// Needs both a platform listener and a path; the flags tell it whether to share and
		// whether to add to the gallery.
		if (androidEventListener != null && filePath != null) {
			androidEventListener.addPhotoToGallery(filePath, share, fbShare, addToGallery);
		}
	}

	/**
	 * Show standard progress bar
	 */

	protected void showProgress(final boolean showProgress, String text) {
		if (androidEventListener != null) {
			androidEventListener.showProgressBar(showProgress, text);
		}
	}

	/**
	 * Show small pop up text
	 */

	private void showToast(String text) {
		if (androidEventListener != null && text != null) {
			androidEventListener.showToast(text);
		}
	}

	/**
	 * Show live wallpaper settings
	 */

	public void showWallpaperSettings() {
		if (androidEventListener != null) {
			androidEventListener.showWallpaperSettings();
		}
	}

	@Override
	public void dispose() {
		Assets.dispose();
		super.dispose();
	}

	public ArrayList<Brush> getBrushes() {
		return brushes;
	}

	public Color getCurrentBackgroundColor() {
		return currentBackgroundColor;
	}

	public void setCurrentBackgroundColor(Color currentBackgroundColor) {
		this.currentBackgroundColor = currentBackgroundColor;
	}

	public Color getCurrentBrushColor() {
		return currentBrushColor;
	}

	public void setCurrentBrushColor(Color currentBrushColor) {
		this.currentBrushColor = currentBrushColor;
	}

	public String getCurrentProjectThumb() {
		return currentProjectThumb;
	}

	public void setCurrentProjectThumb(String currentProjectThumb) {
		this.currentProjectThumb = currentProjectThumb;
	}

	public String getCurrentProjectName() {
		return currentProjectName;
	}

	public void setCurrentProjectName(String currentProjectName) {
		this.currentProjectName = currentProjectName;
	}

	public String getCurrentProjectFilePath() {
		return currentProjectFilePath;
	}

	public void setCurrentProjectFilePath(String currentProjectFilePath) {
		this.currentProjectFilePath = currentProjectFilePath;
	}

	public OrthoCamera getOrthoCamera() {
		return orthoCamera;
	}

	public void setOrthoCamera(OrthoCamera orthoCamera) {
		this.orthoCamera = orthoCamera;
	}

	public String getCurrentTemplatePath() {
		return currentTemplatePath;
	}

	public void setCurrentTemplatePath(String currentTemplatePath) {
		this.currentTemplatePath = currentTemplatePath;
	}

	public float getCurrentBrushSize() {
		return currentBrushSize;
	}

	public int getCurrentGlowSize() {
		return currentGlowSize;
	}

	public void setCurrentGlowSize(int currentGlowSize) {
		this.currentGlowSize = currentGlowSize;
	}

	public boolean isOptimising() {
		return isOptimising;
	}

	public void setOptimising(boolean isOptimising) {
		this.isOptimising = isOptimising;
	}

	/**
	 * Returns the integer spacing widened to float.
	 */
	public float getCurrentSpacing() {
		return currentSpacing;
	}

	public void setCurrentSpacing(int currentSpacing) {
		this.currentSpacing = currentSpacing;
	}

	public ShapeRenderer getShapeRenderer() {
		return shapeRenderer;
	}

	public void setShapeRenderer(ShapeRenderer shapeRenderer) {
		this.shapeRenderer = shapeRenderer;
	}

	/**
	 * Allows a new UI element only when more than 500 ms have passed since the last one. A stamp
	 * at 10 000 ms blocks requests until 10 501 ms.
	 */
	public boolean canShowUIElement() {
		return System.currentTimeMillis() - listDelay > 500L;
	}

	public void setUiElementShown() {
		listDelay = System.currentTimeMillis();
	}

	public boolean isAnythingToSave() {
		return isAnythingToSave;
	}

	public void setAnythingToSave(boolean isAnythingToSave) {
		this.isAnythingToSave = isAnythingToSave;
	}

	public boolean isJustPublished() {
		return isJustPublished;
	}

	public void setJustPublished(boolean isJustPublished) {
		this.isJustPublished = isJustPublished;
	}

}
