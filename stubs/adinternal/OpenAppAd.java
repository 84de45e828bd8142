package adinternal;

import remote.InterstitialService;

/** Stand-in for the ads SDK's open-app ad: it holds the service that shows it. */
public final class OpenAppAd {
    public final InterstitialService service;

    public OpenAppAd(InterstitialService service) {
        this.service = service;
    }
}
