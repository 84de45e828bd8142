package fullscreen;

import adbase.ErrorInfo;

/** Stand-in for the ads SDK's full-screen content callback. */
public abstract class FullScreenCallback {
    protected FullScreenCallback(Object tag) {
    }

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(ErrorInfo adError);
}
