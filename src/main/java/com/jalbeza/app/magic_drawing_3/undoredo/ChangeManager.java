/*
 * Holds two stacks of `Changeable` objects behind a lazily created single instance. Undo pops the
 * newest change, reverts it and pushes it onto the redo stack, and redo does the reverse.
 */
package com.jalbeza.app.magic_drawing_3.undoredo;

import java.util.ArrayList;

public class ChangeManager {

    // ------------------------------------ Properties

    private static ChangeManager changeManager = null;
    private ArrayList<Changeable> undoStack = new ArrayList<Changeable>();
    private ArrayList<Changeable> redoStack = new ArrayList<Changeable>();

    // ------------------------------------ Constructor

    private ChangeManager() {
    }

    // ------------------------------------ Actions

    public static ChangeManager getInstance() {
        if (changeManager == null) {
            changeManager = new ChangeManager();
        }
        return changeManager;
    }

    public void undo() {

        if (undoStack.size() > 0) {

            // The last element is the newest, so the list works as a stack.
            Changeable changeable = undoStack.remove(undoStack.size() - 1);
            changeable.undo();
            addToRedoStack(changeable);

        }

    }

    public void redo() {

        if (redoStack.size() > 0) {

            Changeable change = redoStack.remove(redoStack.size() - 1);
            change.redo();
            addToUndoStack(change);

        }

    }

    /**
     * Pushing a new change leaves the redo stack alone; call `clearRedoStack()` to drop the redo
     * history.
     */
    public void addToUndoStack(Changeable change) {
        undoStack.add(change);
    }

    public void addToRedoStack(Changeable change) {
        redoStack.add(change);
    }

    public void clear() {
        undoStack.clear();
        redoStack.clear();
    }

    public void clearRedoStack() {
        redoStack.clear();
    }

    public void clearUndoStack() {
        undoStack.clear();
    }


}
