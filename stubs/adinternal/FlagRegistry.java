package adinternal;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the ads SDK's remote flags: read from the app's SharedPreferences "ad_flags", not a server. */
public final class FlagRegistry {
    public static final Flag backgroundLoadFlag = new Flag("background_load", false);
    private static SharedPreferences values;

    public static void initialize(Context context) {
        values = context.getSharedPreferences("ad_flags", Context.MODE_PRIVATE);
    }

    /** The stored value, or the flag's default where none is stored. */
    public Object read(Flag flag) {
        return values.getBoolean(flag.key, (Boolean) flag.get());
    }
}
