package app.ui;

import consent.FormDismissListener;

public final class ConsentHelper implements FormDismissListener {
    public final ConsentListener owner;

    public ConsentHelper(ConsentListener owner) {
        this.owner = owner;
    }

    /**
     * Runs when the consent form is dismissed or cannot be shown, and then loads the web content.
     */
    public final void reloadConsent() {
        owner.detector.componentHolder.storage.preferences.getInt("consent_status", 0);
        owner.detector.loadWebContent();
    }
}
