package interstitial;

import android.content.Context;

import adbase.AdRequestData;
import adinternal.InterstitialImpl;
import platform.MainHandler;
import remote.InterstitialService;

/** Stand-in for the ads SDK's interstitial ad: no network, no ad content. */
public abstract class Interstitial {
    /** Hands the callback, on the main thread, a new interstitial whose service shows a plain dialog. */
    public static void load(Context context, String unitId, AdRequestData request, InterstitialLoadCallback callback) {
        MainHandler.handler.post(() -> callback.onAdLoaded(new InterstitialImpl(new InterstitialService())));
    }
}
