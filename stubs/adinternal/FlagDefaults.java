package adinternal;

/** Stand-in for the ads SDK's built-in flags. */
public final class FlagDefaults {
    public static final Flag backgroundLoad = new Flag("background_load_default", true);
}
