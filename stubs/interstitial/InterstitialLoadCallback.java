package interstitial;

import platform.LoadCallback;

/** Stand-in for the ads SDK's interstitial load callback. */
public abstract class InterstitialLoadCallback extends LoadCallback {
}
