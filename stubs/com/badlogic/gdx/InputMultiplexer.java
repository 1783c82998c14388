package com.badlogic.gdx;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's InputMultiplexer: hands each event to its processors in the order they
 * were added, until one handles it.
 */
public class InputMultiplexer implements InputProcessor {

    private final ArrayList<InputProcessor> processors = new ArrayList<InputProcessor>();

    /** Adds a processor. */
    public void addProcessor(InputProcessor processor) {
        // A null processor is accepted here without a check, unlike libGDX, which throws; the null
        // only fails when an event reaches it.
        processors.add(processor);
    }

    @Override
    public boolean keyDown(int keycode) {
        for (InputProcessor processor : new ArrayList<InputProcessor>(processors)) {
            if (processor.keyDown(keycode)) return true;
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        for (InputProcessor processor : new ArrayList<InputProcessor>(processors)) {
            if (processor.keyUp(keycode)) return true;
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : new ArrayList<InputProcessor>(processors)) {
            if (processor.touchDown(screenX, screenY, pointer, button)) return true;
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor processor : new ArrayList<InputProcessor>(processors)) {
            if (processor.touchUp(screenX, screenY, pointer, button)) return true;
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        for (InputProcessor processor : new ArrayList<InputProcessor>(processors)) {
            if (processor.touchDragged(screenX, screenY, pointer)) return true;
        }
        return false;
    }
}
