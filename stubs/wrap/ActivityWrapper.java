package wrap;

import android.app.Activity;

/** Stand-in for the SDKs' wrapper that hands an activity on. */
public final class ActivityWrapper {
    public Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
