/*
 * Checks what each about-screen button starts. The about screen is opened from the main screen,
 * then each test presses one button and inspects the next recorded intent. The fallback test
 * registers only a browser for the web store address and turns on activity checking, so the market
 * intent has no handler.
 */
package com.kidshandprint.ferromagnetismdetector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutTest extends AppTest {
    FeroAbb about;

    @Before
    public void openAbout() {
        press(detector.aboutLayout);
        // The intent the main screen started is handed to the new activity, so the activity sees
        // the same extras.
        about = Robolectric.buildActivity(FeroAbb.class, nextStarted()).setup().get();
    }

    @Test
    public void storeButtonOpensMarketPage() {
        press(about.adsLayout);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + about.proPackageName, intent.getDataString());
    }

    @Test
    public void storeButtonFallsBackToWebPageWithoutMarketApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + about.proPackageName));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        shadowOf(getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checking on, starting the market intent fails for lack of a handler, and the button
        // must start the web intent instead.
        shadowOf(getApplication()).checkActivities(true);
        press(about.adsLayout);
        assertEquals(web.getData(), nextStarted().getData());
    }

    @Test
    public void videoButtonOpensTubeUrl() {
        press(about.tubeLayout);
        assertEquals(Uri.parse(about.tubeUrl), nextStarted().getData());
    }

    @Test
    public void shareButtonOpensChooserWithStoreLink() {
        press(about.shareLayout);
        Intent chooser = nextStarted();
        // The share and mail buttons start a chooser whose EXTRA_INTENT holds the real intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Chooser title", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=" + about.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mailButtonOpensMailChooser() {
        press(about.mailLayout);
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent carries the address in its data URI; getSchemeSpecificPart drops the
        // scheme.
        assertEquals("postmaster@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals("ferromagnetismdetector:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
