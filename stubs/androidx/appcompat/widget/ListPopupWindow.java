package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import app.ui.MenuTouchListener;

/** Stand-in for androidx's list popup: its window, its handler, and the resize that a held press posts. */
public final class ListPopupWindow {
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable resizePopupRunnable;

    public ListPopupWindow(Context context) {
        popup = new PopupWindow(context);
        // A held press keeps the keyboard from resizing the popup, and the popup is laid out again.
        resizePopupRunnable = () -> {
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.update();
        };
        popup.setTouchInterceptor(new MenuTouchListener(2, this));
    }
}
