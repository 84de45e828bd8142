package adinternal;

import android.content.Context;
import android.os.Bundle;

import platform.LoadCallback;
import platform.MainHandler;
import remote.InterstitialService;

/** Stand-in for the ads SDK's open-app ad loader: no network, no ad content. */
public final class OpenAdLoader {
    private final LoadCallback callback;

    public OpenAdLoader(Context context, String unitId, Bundle params, int orientation, LoadCallback callback) {
        this.callback = callback;
    }

    /** Hands the callback, on the main thread, a new open-app ad whose service shows a plain dialog. */
    public void load() {
        MainHandler.handler.post(() -> callback.onAdLoaded(new OpenAppAd(new InterstitialService())));
    }
}
