/*
 * Runs the painter as a live wallpaper that displays a saved painting without letting the user
 * draw on it. create sets up the camera, the sprite batch, the shape renderer and a stage holding
 * one WallpaperPainting actor, then loads the painting from a fixed JSON file on external storage
 * and rebuilds the brush list from its entries. Loading is posted to the render thread, so the
 * settings and brushes change only on a later frame, after create or resume has returned. Each
 * render advances and draws the stage over a clear in the loaded background colour, and resume
 * reloads assets and the file and swaps in a fresh stage. Input goes only to a gesture detector,
 * whose one action is opening the wallpaper settings on a double tap when a preference allows it.
 */
package com.jalbeza.app.magic_drawing_3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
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

/**
 * Every field this class assigns (camera, batch, renderer, stage, the current settings and the
 * brush list) is declared outside it, so the inherited Painter code reads the same state that is
 * loaded and rendered here.
 */
public class PainterWallpaper extends Painter implements Const{

    /**
     * Only hands the listener to Painter; no wallpaper state is built until create runs.
     */
    public PainterWallpaper(AndroidEventListener eventListener) {
        super(eventListener);
    }

    @Override
    public void create() {

        // Assets are initialised before any rendering object or actor is built; resume repeats
        // this call each time the wallpaper comes back.
        Assets.init();

        // The camera is resized before the stage is built because the StretchViewport below reads
        // viewportWidth and viewportHeight when it is constructed; moving resize after the stage
        // would build the viewport from the camera's values as they were before resize.
        orthoCamera = new OrthoCamera();
        orthoCamera.resize();

        spritebatch = new SpriteBatch();
        shapeRenderer = new ShapeRenderer();
        // With auto shape type on, begin() may be called without naming a shape type, and set()
        // can switch the type while a batch of shapes is open.
        shapeRenderer.setAutoShapeType(true);
        // The shape renderer gets the camera's combined matrix once, here; nothing in this class
        // sets it again, whereas render refreshes the sprite batch's matrix every frame.
        shapeRenderer.setProjectionMatrix(orthoCamera.combined);

        // A StretchViewport scales the camera's world size to fill the whole screen without
        // keeping the aspect ratio. The stage draws with the shared spritebatch, so the projection
        // set in render applies to its actors.
        painterStage = new Stage(new StretchViewport(orthoCamera.viewportWidth, orthoCamera.viewportHeight,
                orthoCamera), spritebatch);
        // The stage holds a single actor, a WallpaperPainting that receives this painter.
        painterStage.addActor(new WallpaperPainting(this));

        // The name is resolved against the external storage root, and the null path keeps the
        // template path stored in the file. Because loading is posted, create returns before the
        // file is read, and the first frames may draw before any brushes exist.
        openProjectFromFile("MagicDrawing3/.wallpaper/wallpaper.json", null);

        // Installed last, and it becomes the only input processor.
        initGestureDetector();
    }

    @Override
    public void resume() {
        // The parent's resume runs first, before assets and the painting are loaded again.
        super.resume();

        // Assets are initialised again on every resume, the same call create makes.
        Assets.init();

        // Reading the file again picks up anything written to wallpaper.json since the last load.
        // The load is posted, so the stage replacement just below happens before the file is
        // actually read.
        openProjectFromFile("MagicDrawing3/.wallpaper/wallpaper.json", null);

        // A new stage with a new WallpaperPainting replaces the one built by create or by the
        // previous resume. It reuses the existing camera and sprite batch, which resume does not
        // recreate.
        painterStage = new Stage(new StretchViewport(orthoCamera.viewportWidth, orthoCamera.viewportHeight,
                orthoCamera), spritebatch);
        painterStage.addActor(new WallpaperPainting(this));
    }

    @Override
    public void render() {
        // The whole frame is inside the try, so an exception from act or draw is logged, the rest
        // of that frame is skipped, and the next render call tries again.
        try {
            // The stage acts before anything is drawn, so actors advance by the seconds elapsed
            // since the last frame and appear in their new state in this same frame.
            painterStage.act(Gdx.graphics.getDeltaTime());

            // The loaded background colour is used with its alpha forced to 1, and both the colour
            // and the depth buffers are cleared.
            Gdx.gl20.glClearColor(currentBackgroundColor.r, currentBackgroundColor.g,
                    currentBackgroundColor.b, 1);
            Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);


            // The camera is updated before its combined matrix is handed to the batch, so any
            // change to its position or zoom shows up in this frame rather than the next.
            orthoCamera.update();
            spritebatch.setProjectionMatrix(orthoCamera.combined);

            painterStage.draw();
        } catch (Exception e) {
            // Only the exception's string is logged, under the tag draw5; no stack trace is
            // written.
            Gdx.app.log("draw5", "wallpaper render: " + e);
        }
    }

    @Override
    public void exitApp(Painter painter) {
        // The painter argument is not used; Gdx.app.exit schedules the application to close
        // instead of stopping it at once.
        Gdx.app.exit();
    }

    /**
     * Loads a saved painting from filename, relative to external storage, into the current
     * settings and the brush list; a non-null path replaces the template path read from the file.
     * The method returns at once, and the reading happens later on the render thread.
     */
    public void openProjectFromFile(final String filename, final String path) {

        final float aspectRatio = (float)Gdx.graphics.getWidth()/Gdx.graphics.getHeight();

        // The save flag and the change history are cleared right away, before the file is read, so
        // they stay cleared even if reading later fails and the previous brushes remain.
        isAnythingToSave=false;
        changeManager.clear();
        // The progress indicator shown here is hidden at the end of the posted runnable, whether
        // or not loading succeeds.
        showProgress(true, "载入中...");

        // Gdx.app.postRunnable runs the body on the render thread before a later render call, so
        // the brush list and settings are never swapped while a frame is being acted or drawn.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // The flag stays true for the whole load and is set back to false only after the
                // try and catch have finished.
                isOptimising=true;
                try {
                    Gdx.app.log("draw5", "Opening project from file: "+filename);
                    // The whole file is read into a string first; a missing or unreadable file
                    // throws, the catch below logs it, and the earlier settings and brushes stay
                    // in place.
                    String json = Gdx.files.external(filename).readString();
                    // Json.fromJson maps the JSON fields onto a SavedPainting; the null check
                    // skips every update when parsing yields no object.
                    SavedPainting savedPainting = new Json().fromJson(SavedPainting.class, json);

                    if (savedPainting!=null) {
                        // The settings are copied one field at a time from the saved settings
                        // object. If that object is null, the first getter call throws, the catch
                        // logs it, and none of these fields change.
                        currentBackgroundColor = savedPainting.getSavedSettings().getBackgroundColor();
                        currentTemplatePath = savedPainting.getSavedSettings().getTemplatePath();
                        currentBrushSize = savedPainting.getSavedSettings().getBrushSize();
                        currentBrushType = savedPainting.getSavedSettings().getBrushType();
                        currentBrushColor = savedPainting.getSavedSettings().getBrushColor();
                        currentProjectFilePath = savedPainting.getSavedSettings().getSavedFilePath();
                        currentProjectThumb = savedPainting.getSavedSettings().getThumbnailFilePath();
                        currentProjectName = savedPainting.getProjectName();

                        Gdx.app.log("draw5", "Open file project settings: " + savedPainting.getSavedSettings());

                        // The override is applied after the saved template path is copied: called
                        // with path "x", the template path ends as "x" whatever the file holds.
                        // Both create and resume pass null, so there the file's value stands.
                        if (path!=null) {
                            currentTemplatePath=path;
                        }

                        // The brush list is replaced by an empty one before the loop. If a brush
                        // constructor throws partway through, the list keeps the brushes built so
                        // far and the rest are dropped; if the saved list is null, the loop throws
                        // and the list stays empty.
                        ArrayList<DrawData> savedBrushes = savedPainting.getBrushesData();
                        brushes = new ArrayList<>();

                        for (DrawData data : savedBrushes) {

                            // A non-null origin sends the entry to AnimatedBrush whatever its
                            // brush type, so the switch below only sees entries whose origin is
                            // null.
                            if (data.getBrushTypeOrigin()!=null) {
                                brushes.add(new AnimatedBrush(data));
                            } else {
                                // There is no default case: an entry whose type is not listed adds
                                // nothing to the list, and no log line is written for it.
                                switch (data.getBrushType()) {
                                    // The two golden types and the silver type all become Pipe;
                                    // the same data, brush type included, goes to the constructor
                                    // unchanged.
                                    case Golden_Brush:
                                        brushes.add(new Pipe(data));
                                        break;
                                    case Golden_Brush2:
                                        brushes.add(new Pipe(data));
                                        break;
                                    case Silver_Brush:
                                        brushes.add(new Pipe(data));
                                        break;
                                    // Glow and DiamondBrush each map to their own class.
                                    case Glow:
                                        brushes.add(new Glow(data));
                                        break;
                                    case DiamondBrush:
                                        brushes.add(new Diamond(data));
                                        break;
                                    // Eight glitter colours, plain Chalk and seven chalk colours
                                    // are all built as Glitter, with the type still carried in
                                    // data.
                                    case Glitter_Gold:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Glitter_Silver:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Glitter_Red:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Glitter_Turkus:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Glitter_Green:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Glitter_Pink:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Glitter_Blue:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Glitter_Violet:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk_Red:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk_Green:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk_Blue:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk_Yellow:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk_Orange:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk_Purple:
                                        brushes.add(new Glitter(data));
                                        break;
                                    case Chalk_Pink:
                                        brushes.add(new Glitter(data));
                                        break;
                                    // The three plain types each have their own class: the begin
                                    // piece, the end piece and the plain stroke as PlainBrush2.
                                    case Plain_Brush_Begin:
                                        brushes.add(new PlainBrushBegin(data));
                                        break;
                                    case Plain_Brush_End:
                                        brushes.add(new PlainBrushEnd(data));
                                        break;
                                    case Plain_Brush:
                                        brushes.add(new PlainBrush2(data));
                                        break;
                                    // From here the animated types all build AnimatedBrush, the
                                    // same class used above for entries with an origin; only the
                                    // Random_ cases further down build something else.
                                    case AnimatedBrush_BlueFireWork:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_FireworkRed:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_FireworkPink:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_FireworkYellow:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_FireworkGreen:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Butterfly1:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Butterfly2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Butterfly3:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Butterfly4:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_BlueDiamond:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondStar1:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondStar2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondFlower1:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondFlower2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondFlower3:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondBlueStar:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondDarkBlueStar:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondGreenStar:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondPinkStar:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondRedStar:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondYellowStar:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DarkBlueDiamondHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DarkBlueHeart2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_BlueHeart2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_BlueHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_PurpleHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_PinkHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_RedHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_OrangeHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_YellowHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GreenHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_RainbowHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondRedHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondPinkHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GlitterDarkBlueHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GlitterGoldenHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_SilverHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GlitterBlueHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GlitterRedHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GlitterPinkHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GlitterGreenHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GlitterVioletHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GoldenHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Shells:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Shell1:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Shell2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Shell3:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Sparkle:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_BlueSparkle:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_PinkSparkle:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GreenSparkle:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_RedSparkle:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Fire1:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Fire2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DarkBluePearl:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_LightBluePearl:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_LightRedPearl:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_PinkPearl:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_LightGreenPearl:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DarkGreenPearl:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DarkRedPearl:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_AmberHeart:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_BlueCrystal:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_PinkCrystal:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_VioletCrystal:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_RedCrystal:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_GreenCrystal:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_BrownCrystal:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_RainbowCrystal:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Ruby:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Diamond:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case Animated_Diamond_Brush:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondEmerald:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_DiamondPink:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_RainbowDiamond:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Flower1:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Flower2:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Flower3:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Flower4:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Flower5:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Flower6:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    case AnimatedBrush_Flower7:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                    // The nine Random_ types, from flowers to diamonds, all build
                                    // RandomBrush.
                                    case Random_Flowers_1:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Flowers_2:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Crystal:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Pearls:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Stars:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Butterflies:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Fireworks:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Hearts:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    case Random_Diamonds:
                                        brushes.add(new RandomBrush(data));
                                        break;
                                    // The last case adds one more animated type to AnimatedBrush.
                                    case AnimatedBrush_Jewel:
                                        brushes.add(new AnimatedBrush(data));
                                        break;
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    // An exception whose message is null, such as an exception thrown without one,
                    // is not logged at all; otherwise both the message and the full toString are
                    // written.
                    if (e.getMessage() != null) {
                        Gdx.app.log("draw5", e.getMessage());
                        Gdx.app.log("draw5", e.toString());
                    }
                }
                // These two steps come after the try and catch, so the flag is reset and the
                // indicator hidden after both a successful load and a caught failure.
                isOptimising=false;
                showProgress(false, null);
            }
        });
    }

    /**
     * Builds a GestureDetector around an anonymous listener in which every callback returns false,
     * leaving each event marked as unhandled.
     */
    private void initGestureDetector() {
        GestureDetector gestureDetector = new GestureDetector(new GestureDetector.GestureListener() {

            @Override
            public boolean touchDown(float x, float y, int pointer, int button) {
                // Returning false marks the touch as unhandled; nothing is done with it here.
                return false;
            }

            // a double tap opens the wallpaper settings when the shortcut is enabled
            @Override
            public boolean tap(float x, float y, int count, int button) {
                // count is the number of quick taps the detector has counted in a row at about the
                // same spot. Three fast taps report 1, then 2, then 3, so the settings open on the
                // second tap and the third adds nothing.
                Gdx.app.log("draw5", "wallpaper tap: " + count);
                // The preference defaults to false, so the shortcut stays off until the key is
                // stored as true.
                if (count==2 && prefs.getBoolean("prefs-wallpaper-shortcut", false))
                    showWallpaperSettings();
                return false;
            }

            // Long press, fling, pan, pan stop, zoom and pinch are all ignored and reported as
            // unhandled.
            @Override
            public boolean longPress(float x, float y) {
                return false;
            }

            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                return false;
            }

            @Override
            public boolean pan(float x, float y, float deltaX, float deltaY) {
                return false;
            }

            @Override
            public boolean panStop(float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public boolean zoom(float initialDistance, float distance) {
                return false;
            }

            @Override
            public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                return false;
            }
        });

        // This replaces any earlier input processor. The stage is never registered, so its actors
        // receive no input through this class.
        Gdx.input.setInputProcessor(gestureDetector);
    }
}
