package adbase;

/** Stand-in for the ads SDK's load error. */
public class LoadErrorInfo extends ErrorInfo {
    public LoadErrorInfo(int code, String message) {
        super(code, message);
    }
}
