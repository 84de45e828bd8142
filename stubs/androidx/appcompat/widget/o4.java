package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for androidx's share intent builder: a context, b the ACTION_SEND intent, c the chooser title, d e f the address lists, g the streams. */
public final class o4 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public o4(Context context, int kind) {
        a = context;
        b = new Intent(Intent.ACTION_SEND);
    }

    /** Adds the list to the String[] extra under key. */
    public void a(String key, ArrayList list) {
        Intent intent = (Intent) b;
        String[] old = intent.getStringArrayExtra(key);
        ArrayList<String> all = old == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(old));
        all.addAll(list);
        intent.putExtra(key, all.toArray(new String[0]));
    }
}
