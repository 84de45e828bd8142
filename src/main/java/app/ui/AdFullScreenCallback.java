/*
 * Reacts to the startup ad's full-screen events by resetting StartupAdManager and asking it for
 * the next ad. On dismissal or a failure to show it drops the ad, clears showing and calls loadAd
 * with the stored activity; a successful show only logs.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import adbase.ErrorInfo;
import fullscreen.FullScreenCallback;
import support.ShowCompleteListener;

public final class AdFullScreenCallback extends FullScreenCallback {
    public final StartupAdManager manager;
    public final ShowCompleteListener gate;
    public final Activity activity;

    public AdFullScreenCallback(StartupAdManager manager, ShowCompleteListener gate, Activity activity) {
        super(null);
        this.manager = manager;
        this.gate = gate;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad must be nulled before loadAd, because loadAd returns early while isAdAvailable is
        // true; otherwise the next load would wait out the four-hour window.
        manager.ad = null;
        manager.showing = false;
        Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
        gate.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(ErrorInfo adError) {
        manager.ad = null;
        manager.showing = false;
        Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + adError.message);
        gate.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
    }
}
