package remote;

import android.app.Dialog;
import android.os.RemoteException;
import android.widget.TextView;

import adbase.ErrorInfo;
import fullscreen.FullScreenCallback;
import wrap.ActivityWrapper;

/** Stand-in for the ads SDK's remote ad service: no ad content; an ad shows once, as a plain dialog. */
public final class InterstitialService {
    private ContentCallbackAdapter adapter;
    private boolean shown;

    public void setContentCallback(ContentCallbackAdapter adapter) throws RemoteException {
        this.adapter = adapter;
    }

    public void show(ActivityWrapper wrapper) throws RemoteException {
        FullScreenCallback callback = adapter.callback;
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new ErrorInfo(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        TextView word = new TextView(wrapper.activity);
        word.setText("Ad");
        Dialog dialog = new Dialog(wrapper.activity);
        dialog.setContentView(word);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }
}
