/*
 * Dispatches touches for the detector's menu buttons and for a ListPopupWindow, chosen by kind.
 * Kind 0 opens the FeroAbb screen. Kind 1 opens FerpmaSet with the current threshold and field
 * maximum as string extras, then shows the stored interstitial if there is one. Any other kind
 * manages the popup's delayed resize while a press is held inside it. Only kinds 0 and 1 return
 * true; the popup branch returns false, so the event continues to the view.
 */
package app.ui;

import android.content.Intent;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.kidshandprint.ferromagnetismdetector.FeroAbb;
import com.kidshandprint.ferromagnetismdetector.FerpmaSet;
import com.kidshandprint.ferromagnetismdetector.FerromagnetismDetector;
import com.kidshandprint.ferromagnetismdetector.R;

import adinternal.ErrorLog;
import adinternal.InterstitialImpl;
import interstitial.Interstitial;
import remote.InterstitialService;
import wrap.ActivityWrapper;

/**
 * For kind 0 and 1, target must be a FerromagnetismDetector. For any other kind it must be a
 * ListPopupWindow, or the cast throws.
 */
public final class MenuTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public MenuTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                FerromagnetismDetector d = (FerromagnetismDetector) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    d.aboutLayout.setBackgroundResource(R.drawable.abbk);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    d.aboutLayout.setBackgroundResource(R.drawable.abb);
                    Intent intent = new Intent(d.self, FeroAbb.class); //abb screen
                    d.startActivityForResult(intent, 0);
                }
                return true;
            }
            case 1: {
                FerromagnetismDetector d = (FerromagnetismDetector) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    d.addNewLayout.setBackgroundResource(R.drawable.addnewk);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    d.addNewLayout.setBackgroundResource(R.drawable.addnew);
                    Intent intent = new Intent(d.self, FerpmaSet.class);
                    // Both values are passed as decimal strings; the (int) cast drops any fraction
                    // in maxField, so 57.9 is sent as "57".
                    intent.putExtra("Val", String.valueOf(d.threshold)); //threshold
                    intent.putExtra("Vmax", String.valueOf((int)d.maxField));
                    d.startActivityForResult(intent, 0);
                    // The field is null when no ad has loaded, or after AdClearCallback cleared it
                    // following a dismissal or failed show, so each loaded ad is shown at most
                    // through this path once.
                    Interstitial interstitialAd = d.interstitialAd;
                    if (interstitialAd != null) {
                        InterstitialImpl impl = (InterstitialImpl) interstitialAd;
                        try {
                            InterstitialService service = impl.service;
                            if (service != null) {
                                service.show(new ActivityWrapper(d));
                            }
                        } catch (RemoteException e) {
                            ErrorLog.log(e);
                        }
                    }

                }
                return true;
            }
            default: {
                ListPopupWindow listPopup = (ListPopupWindow) target;
                int act = event.getAction();
                // Coordinates are relative to the touched view, which is why they are compared
                // against 0 and the popup's width and height.
                int x = (int) event.getX();
                int y = (int) event.getY();
                // A press inside the popup's bounds while it is showing posts the resize after
                // 250 ms. ACTION_UP removes it, so the resize runs only for a press held at least
                // 250 ms.
                if (act == MotionEvent.ACTION_DOWN && listPopup.popup != null && listPopup.popup.isShowing() && x >= 0 && x < listPopup.popup.getWidth() && y >= 0 && y < listPopup.popup.getHeight())
                    listPopup.handler.postDelayed(listPopup.resizePopupRunnable, 250L);
                if (act == MotionEvent.ACTION_UP)
                    listPopup.handler.removeCallbacks(listPopup.resizePopupRunnable);
                break;
            }
        }
        // Kinds 0 and 1 return true above; this false applies only to the popup branch.
        return false;
    }
}
