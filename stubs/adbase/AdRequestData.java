package adbase;

import android.os.Bundle;

import support.RequestBuilder;

/** Stand-in for the ads SDK's ad request: its parameters, empty as no server reads them. */
public final class AdRequestData {
    public final Bundle params = new Bundle();

    public AdRequestData(RequestBuilder builder) {
    }
}
