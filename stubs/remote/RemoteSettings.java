package remote;

import android.content.Context;

import adinternal.FlagRegistry;
import hooks.Callback;

/** Stand-in for the ads SDK's settings and its initialisation: flags come from FlagRegistry, not a server. */
public final class RemoteSettings {
    public static final RemoteSettings instance = new RemoteSettings();
    public final FlagRegistry flags = new FlagRegistry();
    public Callback initCallback;

    public static void initialize(Context context, Callback callback) {
        instance.initCallback = callback;
    }
}
