package platform;

import adbase.LoadErrorInfo;

/** Stand-in for the ads SDK's load callback. */
public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadErrorInfo loadAdError);
}
