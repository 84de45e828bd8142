package loading;

import android.content.Context;

import adbase.AdRequestData;
import adinternal.OpenAdLoader;
import platform.LoadCallback;

/** Stand-in for the ads SDK's open-app ad load run off the main thread. */
public final class BackgroundLoadTask implements Runnable {
    private final Context context;
    private final AdRequestData request;
    private final LoadCallback callback;

    public BackgroundLoadTask(Context context, AdRequestData request, LoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new OpenAdLoader(context, null, request.params, 1, callback).load();
    }
}
