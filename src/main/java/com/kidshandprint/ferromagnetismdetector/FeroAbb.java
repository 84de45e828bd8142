/*
 * Builds the about screen and wires its four buttons to one touch listener type, told apart by an
 * index from 0 to 3. AboutTest pins the results: 0 opens the store page for proPackageName, 1
 * opens tubeUrl, 2 opens a share chooser and 3 opens a mail chooser.
 */
package com.kidshandprint.ferromagnetismdetector;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.AboutTouchListener;

/** The about screen: store page, video, share and mail buttons. */
public class FeroAbb extends Activity {
    public View adsLayout;
    public View tubeLayout;
    public View shareLayout;
    public View mailLayout;
    /**
     * The store button and AboutTest both build the market and web store addresses from this
     * package name.
     */
    public String proPackageName = "com.example.detectorpro";
    public String tubeUrl = "https://video.example/ferromagnetismdetector";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abb);
        adsLayout = findViewById(R.id.adsLayout);
        tubeLayout = findViewById(R.id.tubeLayout);
        shareLayout = findViewById(R.id.shareLayout);
        mailLayout = findViewById(R.id.mailLayout);
        adsLayout.setOnTouchListener(new AboutTouchListener(this, 0));
        tubeLayout.setOnTouchListener(new AboutTouchListener(this, 1));
        shareLayout.setOnTouchListener(new AboutTouchListener(this, 2));
        mailLayout.setOnTouchListener(new AboutTouchListener(this, 3));
    }
}
