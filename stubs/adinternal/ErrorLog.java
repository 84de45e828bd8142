package adinternal;

import android.util.Log;

/** Stand-in for the ads SDK's error log. */
public final class ErrorLog {
    public static void log(Throwable e) {
        Log.w("Ads", "Remote call failed", e);
    }
}
