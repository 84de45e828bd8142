package androidx.core.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for androidx's share helper: only its intent builder, whose parts the code reads directly. */
public final class ShareCompat {
    /** The context, the ACTION_SEND intent, the chooser title, the address lists and the streams. */
    public static final class IntentBuilder {
        public Context context;
        public Intent intent;
        public CharSequence chooserTitle;
        public ArrayList<String> toAddresses;
        public ArrayList<String> ccAddresses;
        public ArrayList<String> bccAddresses;
        public ArrayList<Uri> streams;

        public IntentBuilder(Context context, int kind) {
            this.context = context;
            intent = new Intent(Intent.ACTION_SEND);
        }

        /** Adds the list to the String[] extra under key. */
        public void combineArrayExtra(String key, ArrayList<String> list) {
            String[] old = intent.getStringArrayExtra(key);
            ArrayList<String> all = old == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(old));
            all.addAll(list);
            intent.putExtra(key, all.toArray(new String[0]));
        }
    }
}
