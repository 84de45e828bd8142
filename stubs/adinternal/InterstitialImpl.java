package adinternal;

import interstitial.Interstitial;
import remote.InterstitialService;

/** Stand-in for the ads SDK's interstitial implementation: it holds the service that shows it. */
public final class InterstitialImpl extends Interstitial {
    public final InterstitialService service;

    public InterstitialImpl(InterstitialService service) {
        this.service = service;
    }
}
