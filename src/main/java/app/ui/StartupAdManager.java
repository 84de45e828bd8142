/*
 * Keeps one startup ad along with its state; ad, loading, showing and loadedAt are written by
 * AdLoadCallback and AdFullScreenCallback. loadAd starts a request only when none is running and
 * no fresh ad is held. It then loads either on a background executor, when both flag checks allow
 * it, or directly through OpenAdLoader. Calls must be made on the main thread.
 */
package app.ui;

import android.app.Activity;

import java.util.Date;

import adbase.AdRequestData;
import adinternal.Flag;
import adinternal.FlagDefaults;
import adinternal.FlagRegistry;
import adinternal.OpenAdLoader;
import adinternal.OpenAppAd;
import adinternal.SharedExecutors;
import loading.BackgroundLoadTask;
import platform.ThreadChecks;
import remote.RemoteSettings;
import support.RequestBuilder;

public final class StartupAdManager
{
    public OpenAppAd ad = null;
    public boolean loading = false;
    public boolean showing = false;
    public long loadedAt = 0L;

    // a loaded ad counts as available for four hours
    public final boolean isAdAvailable()
    {
        // 14400000 ms is 4 × 60 × 60 × 1000; an ad loaded at time T counts as available until T
        // plus four hours and not at that moment.
        return ad != null && new Date().getTime() - loadedAt < 14400000L;
    }

    public final void loadAd(Activity activity)
    {
        // Prevents overlapping requests and replacing a still-fresh ad; the flag is cleared again
        // by AdLoadCallback.
        if (loading || isAdAvailable())
        {
            return;
        }
        loading = true;
        RequestBuilder builder = new RequestBuilder(14);
        AdRequestData request = new AdRequestData(builder);
        AdLoadCallback callback = new AdLoadCallback(this);
        if (activity == null)
        {
            throw new NullPointerException("Context cannot be null.");
        }
        ThreadChecks.requireMainThread();
        FlagRegistry.initialize(activity);
        if ((Boolean) FlagDefaults.backgroundLoad.get())
        {
            Flag flag = FlagRegistry.backgroundLoadFlag;
            if ((Boolean) RemoteSettings.instance.flags.read(flag))
            {
                // The background task receives the same request and callback, so the result
                // reaches AdLoadCallback on either path.
                SharedExecutors.background.execute(new BackgroundLoadTask(activity, request, callback));
                return;
            }
        }
        new OpenAdLoader(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request.params, 1, callback).load();
    }
}
