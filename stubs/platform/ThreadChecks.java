package platform;

import android.os.Looper;

/** Stand-in for the SDKs' thread checks. */
public final class ThreadChecks {
    public static void requireMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("Must be called on the main thread.");
    }
}
