package remote;

import fullscreen.FullScreenCallback;

/** Stand-in for the ads SDK's bridge from its service to the app's full-screen callback. */
public final class ContentCallbackAdapter {
    public final FullScreenCallback callback;

    public ContentCallbackAdapter(FullScreenCallback callback) {
        this.callback = callback;
    }
}
