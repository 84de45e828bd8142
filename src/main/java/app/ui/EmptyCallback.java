/*
 * Implements Callback and ShowCompleteListener with no members of its own; the int constructor
 * argument is ignored.
 */
package app.ui;

import hooks.Callback;
import support.ShowCompleteListener;

public final class EmptyCallback implements Callback, ShowCompleteListener {
    public EmptyCallback(int i) {
    }
}
