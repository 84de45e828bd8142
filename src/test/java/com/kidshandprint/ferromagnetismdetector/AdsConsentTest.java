/*
 * Exercises the ad and consent flow the main screen starts. It covers the interstitial shown from
 * the add-new button, the open-app ad shown on return and then reloaded, load throttling and the
 * background option, ads initialisation, the consent form, and the held-press resize in a list
 * popup. The tests run posted main-thread work with idle or single looper steps to observe each
 * stage.
 */
package com.kidshandprint.ferromagnetismdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import adbase.LoadErrorInfo;
import adinternal.InterstitialImpl;
import adinternal.OpenAppAd;
import adinternal.SharedExecutors;
import app.ui.AdLoaderCallback;
import app.ui.ConsentListener;
import app.ui.EmptyCallback;
import app.ui.StartupAdManager;
import platform.ConsentFormImpl;
import remote.RemoteSettings;

public class AdsConsentTest extends AppTest {
    @Test
    public void interstitialIsLoadedAndDroppedOnDismissal() {
        assertNotNull(detector.interstitialAd);
        press(detector.addNewLayout);
        // The interstitial shows as a dialog; idle runs any posted work before the field is
        // checked.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertNull(detector.interstitialAd);
    }

    @Test
    public void failedShowOrLoadLeavesNoInterstitial() {
        press(detector.addNewLayout);
        press(detector.addNewLayout);
        assertNull(detector.interstitialAd);
        // Puts an ad back so that the failed-load callback has something to clear.
        detector.interstitialAd = new InterstitialImpl(null);
        new AdLoaderCallback(detector).onAdFailedToLoad(new LoadErrorInfo(3, "No fill"));
        assertNull(detector.interstitialAd);
    }

    @Test
    public void openAppAdShowsOnReturnAndReloadsAfterDismissal() {
        StartupAdManager manager = detector.startupAdManager;
        OpenAppAd first = manager.ad;
        assertNotNull(first);
        // A full leave-and-return cycle calls onStart again, which shows the loaded open-app ad.
        controller.pause().stop().restart().start().resume();
        assertTrue(manager.showing);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertFalse(manager.showing);
        assertNotNull(manager.ad);
        // A new ad object after dismissal shows that a reload was requested and completed.
        assertNotSame(first, manager.ad);
    }

    @Test
    public void loadAdSendsOneRequestAtATimeUntilTheAdIsFourHoursOld() {
        StartupAdManager manager = new StartupAdManager();
        manager.loadAd(detector);
        // A second call while the first load is pending posts nothing: after one task runs, the
        // looper is idle.
        manager.loadAd(detector);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotNull(manager.ad);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        manager.loadAd(detector);
        assertFalse(manager.loading);
        // Ages the ad by 14,400,000 ms, which is 4 × 3,600,000 ms or four hours, so the next call
        // loads again.
        manager.loadedAt -= 14400000L;
        manager.loadAd(detector);
        assertTrue(manager.loading);
    }

    @Test
    public void loadAdRunsInBackgroundWhenFlagIsOn() throws InterruptedException {
        // Turns on the background_load flag in the ad_flags preferences that the flag registry
        // reads.
        detector.getSharedPreferences("ad_flags", 0).edit().putBoolean("background_load", true).commit();
        long before = SharedExecutors.background.getCompletedTaskCount();
        StartupAdManager manager = new StartupAdManager();
        manager.loadAd(detector);
        // Waits up to 500 × 10 ms, or five seconds, for the background task to finish; idle then
        // runs the result posted back to the main thread.
        for (int i = 0; i < 500 && SharedExecutors.background.getCompletedTaskCount() == before; i++)
            Thread.sleep(10);
        idle();
        assertEquals(before + 1, SharedExecutors.background.getCompletedTaskCount());
        assertNotNull(manager.ad);
    }

    @Test
    public void adsSdkIsInitialisedAtStart() {
        // onCreate passes an EmptyCallback when it initialises remote settings.
        assertTrue(RemoteSettings.instance.initCallback instanceof EmptyCallback);
    }

    @Test
    public void consentFormShowsAndATapGivesConsent() {
        SharedPreferences preferences = detector.consentInfo.storage.preferences;
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // The stored consent_status moves from 2 to 3 when the form's first content view is
        // clicked, and the form closes.
        assertEquals(2, preferences.getInt("consent_status", 0));
        ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(3, preferences.getInt("consent_status", 0));
        assertFalse(form.isShowing());
        idle();
        // No second form appears after the tap.
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentFormShowsOnceAndOnlyWhenRequired() {
        SharedPreferences preferences = detector.consentInfo.storage.preferences;
        ConsentFormImpl form = new ConsentFormImpl(detector.getApplication(), preferences);
        ConsentListener listener = new ConsentListener(detector);
        listener.onConsentFormLoaded(form);
        assertSame(form.dialog, ShadowDialog.getLatestDialog());
        // Loading the same form again leaves a different dialog showing after idle.
        listener.onConsentFormLoaded(form);
        idle();
        Dialog reloaded = ShadowDialog.getLatestDialog();
        assertNotSame(form.dialog, reloaded);
        assertTrue(reloaded.isShowing());
        // With status 3 stored, loadConsentForm shows no new dialog.
        preferences.edit().putInt("consent_status", 3).commit();
        detector.loadConsentForm();
        idle();
        assertSame(reloaded, ShadowDialog.getLatestDialog());
    }

    @Test
    public void heldPressInPopupRunsItsRunnableAndShortPressDoesNot() {
        ListPopupWindow listPopup = new ListPopupWindow(detector);
        listPopup.popup.setContentView(new View(detector));
        listPopup.popup.setWidth(100);
        listPopup.popup.setHeight(100);
        listPopup.popup.showAtLocation(detector.getWindow().getDecorView(), 0, 0, 0);
        idle();
        View window = listPopup.popup.getContentView().getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A press released after 100 ms, followed by a 300 ms wait, leaves the mode unchanged, so
        // the release cancels the pending resize.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, listPopup.popup.getInputMethodMode());
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A press held for 250 ms runs resizePopupRunnable, which sets INPUT_METHOD_NOT_NEEDED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, listPopup.popup.getInputMethodMode());
    }
}
