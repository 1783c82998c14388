/*
 * A reversible edit that `ChangeManager` can revert and reapply.
 */
package com.jalbeza.app.magic_drawing_3.undoredo;

public interface Changeable {

    public abstract void undo();

    public abstract void redo();

}
