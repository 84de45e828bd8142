/*
 * Shows a loaded consent form in a full-screen dialog over the detector, but only when the stored
 * consent_status is 2; any other status does nothing. The form can be shown once, guarded by its
 * atomic shown flag. The steps register lifecycle callbacks, place the form view in a
 * non-cancelable transparent dialog, set the dismiss listener, show the dialog and send a
 * presented event. If showing fails, a FormException is built and ConsentHelper.reloadConsent
 * runs.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.kidshandprint.ferromagnetismdetector.FerromagnetismDetector;

import consent.FormLoadedListener;
import platform.ConsentFormImpl;
import platform.FormException;
import platform.FormLifecycleCallbacks;

public final class ConsentListener implements FormLoadedListener {
    public final FerromagnetismDetector detector;

    public ConsentListener(FerromagnetismDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void onConsentFormLoaded(ConsentFormImpl consentForm) {
        if (detector.consentInfo.storage.preferences.getInt("consent_status", 0) == 2) {
            ConsentHelper actions = new ConsentHelper(this);
            // The thread check comes after the status read but before any UI work; a call off the
            // main thread throws IllegalStateException.
            if (Looper.myLooper() != Looper.getMainLooper())
                throw new IllegalStateException("Method must be call on main thread.");
            FormException consentFormError;
            // compareAndSet flips shown from false to true atomically, so a second call gets error
            // code 3 instead of a second dialog.
            if (!consentForm.shown.compareAndSet(false, true)) {
                consentFormError = new FormException("ConsentForm#show can only be invoked once.", 3);
            } else {
                FormLifecycleCallbacks callbackTask = new FormLifecycleCallbacks(consentForm, detector);
                consentForm.application.registerActivityLifecycleCallbacks(callbackTask);
                consentForm.lifecycleCallbacks.set(callbackTask);
                consentForm.activityHolder.activity = detector;
                Dialog dialog = new Dialog(detector, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // A dialog without a window shows nothing, and control falls through to the error
                // path below.
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The listener is set before show so that a dismissal reaches ConsentHelper.
                    consentForm.dismissListener.set(actions);
                    dialog.show();
                    consentForm.dialog = dialog;
                    consentForm.formView.sendEvent("UMP_messagePresented", "");
                    // Returning here skips the error handling that follows.
                    return;
                }
                consentFormError = new FormException("Activity with null windows is passed in.", 3);
            }
            consentFormError.toFormError();
            actions.reloadConsent();
        }
    }
}
