package platform;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the SDKs' handler on the main thread. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
