/*
 * Receives the interstitial load result for FerromagnetismDetector. On success it stores the ad on
 * the detector and attaches an AdClearCallback through the ad's remote service, so the field is
 * cleared after the ad is dismissed or fails to show. On failure the field is set to null.
 */
package app.ui;

import android.os.RemoteException;

import com.kidshandprint.ferromagnetismdetector.FerromagnetismDetector;

import adbase.LoadErrorInfo;
import adinternal.ErrorLog;
import adinternal.InterstitialImpl;
import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;
import remote.ContentCallbackAdapter;
import remote.InterstitialService;

public final class AdLoaderCallback extends InterstitialLoadCallback {
    public final FerromagnetismDetector detector;

    public AdLoaderCallback(FerromagnetismDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void onAdLoaded(Object o) {
        Interstitial interstitialAd = (Interstitial) o;
        detector.interstitialAd = interstitialAd;
        AdClearCallback clearCallback = new AdClearCallback(this);
        // The cast requires the loaded object to be an InterstitialImpl; any other Interstitial
        // type throws ClassCastException here.
        InterstitialImpl impl = (InterstitialImpl) interstitialAd;
        try {
            InterstitialService service = impl.service;
            // Without a service the ad is still stored, but no AdClearCallback is attached to it.
            if (service != null) {
                service.setContentCallback(new ContentCallbackAdapter(clearCallback));
            }
        } catch (RemoteException e) {
            ErrorLog.log(e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadErrorInfo loadAdError) {
        detector.interstitialAd = null;
    }
}
