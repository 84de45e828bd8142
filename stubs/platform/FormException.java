package platform;

import adbase.ErrorInfo;

/** Stand-in for the consent SDK's form error, with its code. */
public final class FormException extends Exception {
    public final int code;

    public FormException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ErrorInfo toFormError() {
        return new ErrorInfo(code, getMessage());
    }
}
