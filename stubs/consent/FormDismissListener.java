package consent;

/** Stand-in for the consent SDK's listener run when the form is dismissed. */
public interface FormDismissListener {
    void reloadConsent();
}
