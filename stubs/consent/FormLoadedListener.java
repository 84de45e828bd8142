package consent;

import platform.ConsentFormImpl;

/** Stand-in for the consent SDK's form-loaded listener. */
public interface FormLoadedListener {
    void onConsentFormLoaded(ConsentFormImpl consentForm);
}
