/*
 * Clears the detector's stored interstitial, reached through the AdLoaderCallback that created it,
 * once the ad is dismissed or fails to show, so MenuTouchListener's null check skips it
 * afterwards.
 */
package app.ui;

import adbase.ErrorInfo;
import fullscreen.FullScreenCallback;

public final class AdClearCallback extends FullScreenCallback {
    public final AdLoaderCallback loader;

    public AdClearCallback(AdLoaderCallback loader) {
        super(null);
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        loader.detector.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(ErrorInfo adError) {
        loader.detector.interstitialAd = null;
    }
}
