package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import app.ui.MenuTouchListener;

/** Stand-in for androidx's list popup: B its window, x its handler, t the refresh that a held press posts. */
public final class t2_2 {
    public final PopupWindow B;
    public final Handler x = new Handler(Looper.getMainLooper());
    public final Runnable t;

    public t2_2(Context context) {
        B = new PopupWindow(context);
        // A held press keeps the keyboard from resizing the popup, and the popup is laid out again.
        t = () -> {
            B.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            B.update();
        };
        B.setTouchInterceptor(new MenuTouchListener(2, this));
    }
}
