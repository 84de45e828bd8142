package platform;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.FormDismissListener;
import wrap.ActivityWrapper;

/** Stand-in for the consent SDK's form: no web content; its view is one word, and a tap gives consent. */
public final class ConsentFormImpl {
    public final Application application;
    public final FormView formView;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<FormDismissListener> dismissListener = new AtomicReference<>();
    public final ActivityWrapper activityHolder = new ActivityWrapper(null);
    public Dialog dialog;

    public ConsentFormImpl(Application application, SharedPreferences preferences) {
        this.application = application;
        formView = new FormView(preferences);
    }

    public final class FormView extends TextView {
        FormView(SharedPreferences preferences) {
            super(application);
            setText("Consent");
            // A tap stores consent as obtained (3), closes the form and runs its dismiss listener.
            setOnClickListener(v -> {
                preferences.edit().putInt("consent_status", 3).apply();
                dialog.dismiss();
                dismissListener.get().reloadConsent();
            });
        }

        public void sendEvent(String name, String args) {
            Log.d("ConsentForm", name + " " + args);
        }
    }
}
