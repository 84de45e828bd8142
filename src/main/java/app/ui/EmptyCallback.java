package app.ui;

import hooks.Callback;

/**
 * Holds no state, and the int argument is ignored.
 */
public final class EmptyCallback implements Callback {
    public EmptyCallback(int i) {
    }
}
