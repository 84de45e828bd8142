/*
 * Writes a StartupAdManager load result back into the manager. A loaded ad is kept with its load
 * time, and both outcomes clear loading so that loadAd can start again.
 */
package app.ui;

import android.util.Log;

import java.util.Date;

import adbase.LoadErrorInfo;
import adinternal.OpenAppAd;
import platform.LoadCallback;

public final class AdLoadCallback extends LoadCallback {
    public final StartupAdManager manager;

    public AdLoadCallback(StartupAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object o) {
        OpenAppAd loadedAd = (OpenAppAd) o;
        manager.ad = loadedAd;
        manager.loading = false;
        // Milliseconds since the epoch, the same clock that isAdAvailable subtracts from.
        manager.loadedAt = new Date().getTime();
        Log.d("ADOnStartManage", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadErrorInfo loadAdError) {
        manager.loading = false;
        Log.d("ADOnStartManage", "onAdFailedToLoad: " + loadAdError.message);
    }
}
