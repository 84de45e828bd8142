package platform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import consent.FormLoadedListener;

/** Stand-in for the consent SDK's consent information and form loader: no server; consent_status is kept in SharedPreferences. */
public final class ConsentInfo {
    public final Storage storage;

    public ConsentInfo(Context context) {
        storage = new Storage(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    /** The info update: where no status is stored yet, consent is required (2). */
    public void requestUpdate() {
        if (!storage.preferences.contains("consent_status"))
            storage.preferences.edit().putInt("consent_status", 2).apply();
    }

    public void loadForm(Activity activity, FormLoadedListener listener) {
        MainHandler.handler.post(() -> listener.onConsentFormLoaded(new ConsentFormImpl(activity.getApplication(), storage.preferences)));
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
