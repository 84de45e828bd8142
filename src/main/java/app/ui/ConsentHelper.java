package app.ui;

import consent.FormDismissListener;

public final class ConsentHelper implements FormDismissListener {
    public final ConsentListener owner;

    public ConsentHelper(ConsentListener owner) {
        this.owner = owner;
    }

    /**
     * Runs when the consent form is dismissed or cannot be shown, and then loads the form again.
     */
    public final void reloadConsent() {
        owner.detector.consentInfo.storage.preferences.getInt("consent_status", 0);
        owner.detector.loadConsentForm();
    }
}
