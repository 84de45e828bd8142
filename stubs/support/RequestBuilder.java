package support;

/** Stand-in for the ads SDK's ad request builder; the int is ignored. */
public final class RequestBuilder {
    public RequestBuilder(int i) {
    }
}
