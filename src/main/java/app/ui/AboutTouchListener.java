/*
 * Handles touches on the about screen's four buttons, with the button chosen by kind at
 * construction. On ACTION_DOWN the button's layout switches to its pressed drawable. On ACTION_UP
 * it switches back and launches an intent: the store listing of the pro package, the video link, a
 * share sheet with this app's link, or a mail draft. Any other action, such as ACTION_MOVE,
 * changes nothing. All layouts, URLs and the package name come from the FeroAbb screen given at
 * construction.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ShareCompat;

import com.kidshandprint.ferromagnetismdetector.FeroAbb;
import com.kidshandprint.ferromagnetismdetector.R;

import java.util.ArrayList;

import share.StreamExtras;

public final class AboutTouchListener implements View.OnTouchListener {
    /**
     * Selects the button: 0 is the ads button, 1 the video link, 2 share, and any other value the
     * mail button.
     */
    public final int kind;
    public final FeroAbb abbScreen;

    public AboutTouchListener(FeroAbb abbScreen, int kind) {
        this.kind = kind;
        this.abbScreen = abbScreen;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    abbScreen.adsLayout.setBackgroundResource(R.drawable.adsk);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    abbScreen.adsLayout.setBackgroundResource(R.drawable.ads);
                    String appPackageName = abbScreen.proPackageName;
                    // The market: URI is tried first; if no installed app handles it,
                    // ActivityNotFoundException triggers the https listing for the same package
                    // name.
                    try {
                        abbScreen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        abbScreen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
                break;
            }
            case 1: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    abbScreen.tubeLayout.setBackgroundResource(R.drawable.cttubek);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    abbScreen.tubeLayout.setBackgroundResource(R.drawable.cttube);
                    // The URL string from FeroAbb is passed to Uri.parse unchanged, so whatever
                    // app handles ACTION_VIEW for it is opened.
                    Uri uri = Uri.parse(abbScreen.tubeUrl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    abbScreen.startActivity(i);
                }
                break;
            }
            case 2: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    abbScreen.shareLayout.setBackgroundResource(R.drawable.ctsharek);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    abbScreen.shareLayout.setBackgroundResource(R.drawable.ctshare);
                    // The builder's intent and fields are used directly, and the steps below fill
                    // the intent by hand before the chooser is built.
                    ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(abbScreen, 1);
                    Intent shareIntent = shareBuilder.intent;
                    shareIntent.setType("text/plain");
                    shareBuilder.chooserTitle = "Chooser title";
                    // The link is built from this app's own package name at run time, so it always
                    // names the installed package.
                    String text = "http://play.google.com/store/apps/details?id=" + abbScreen.getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);

                    // Held here because the chooser at the end is started from this Context rather
                    // than from abbScreen.
                    Context context = shareBuilder.context;

                    // Each list that is not null is passed to combineArrayExtra() with its extra
                    // key, and the field is then set to null.
                    ArrayList emails = shareBuilder.toAddresses;
                    if (emails != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_EMAIL, emails);
                        shareBuilder.toAddresses = null;
                    }
                    ArrayList ccs = shareBuilder.ccAddresses;
                    if (ccs != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_CC, ccs);
                        shareBuilder.ccAddresses = null;
                    }
                    ArrayList bccs = shareBuilder.bccAddresses;
                    if (bccs != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_BCC, bccs);
                        shareBuilder.bccAddresses = null;
                    }

                    ArrayList streams = shareBuilder.streams;
                    // With 0 streams the action is ACTION_SEND and any stream extra is removed.
                    // With 1 stream it is ACTION_SEND with that single Parcelable. With more
                    // streams it is ACTION_SEND_MULTIPLE with the whole list.
                    boolean needsSendMultiple = streams != null && streams.size() > 1;
                    if (!needsSendMultiple) {
                        shareIntent.setAction(Intent.ACTION_SEND);
                        if (streams != null && !streams.isEmpty()) {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, (Parcelable) streams.get(0));
                            StreamExtras.attachStreams(shareIntent, streams);
                        } else {
                            shareIntent.removeExtra(Intent.EXTRA_STREAM);
                            StreamExtras.clearStreams(shareIntent);
                        }

                    } else {
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                        StreamExtras.attachStreams(shareIntent, streams);
                    }
                    // The chooser is started from the Context held by the builder, with its title.
                    context.startActivity(Intent.createChooser(shareIntent, shareBuilder.chooserTitle));
                }
                break;
            }
            default: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    abbScreen.mailLayout.setBackgroundResource(R.drawable.ctmailk);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    abbScreen.mailLayout.setBackgroundResource(R.drawable.ctmail);
                    // ACTION_SENDTO with a mailto URI limits the targets to mail apps; the subject
                    // is fixed and the body starts empty.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", "postmaster@mail.example", null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ferromagnetismdetector:");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    abbScreen.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                }
                break;
            }
        }
        // Returning true consumes ACTION_DOWN, which is what lets the later ACTION_UP of the same
        // gesture reach this listener.
        return true;
    }
}
