package share;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Stand-in for androidx's share helper: streams go into the intent's ClipData, readable by the receiver. */
public final class StreamExtras {
    /**
     * Only ClipData is set here; androidx's ShareCompat also fills EXTRA_STREAM.
     */
    public static void attachStreams(Intent intent, ArrayList streams) {
        ClipData clip = new ClipData(null, new String[]{intent.getType()}, new ClipData.Item((Uri) streams.get(0)));
        for (int i = 1; i < streams.size(); i++)
            clip.addItem(new ClipData.Item((Uri) streams.get(i)));
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void clearStreams(Intent intent) {
        intent.setClipData(null);
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
