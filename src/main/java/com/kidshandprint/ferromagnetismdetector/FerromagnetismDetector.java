/*
 * Reads the magnetometer and, on each event, shows the field's magnitude and whether it reaches
 * the threshold the slider sets. onCreate sizes the slider to the sensor's maximum range, then
 * starts ads and the consent flow. onStart shows an open-app ad when one is ready. onResume and
 * onPause bracket the sensor listener, so events arrive only while the screen is in front. The
 * presets screen also changes the threshold, through the static slider and label.
 */
package com.kidshandprint.ferromagnetismdetector;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import adbase.AdRequestData;
import adinternal.ErrorLog;
import app.ui.AdFullScreenCallback;
import app.ui.AdLoaderCallback;
import app.ui.ConsentListener;
import app.ui.EmptyCallback;
import app.ui.MenuTouchListener;
import app.ui.ProgressChangeListener;
import app.ui.StartupAdManager;
import interstitial.Interstitial;
import platform.ConsentInfo;
import remote.ContentCallbackAdapter;
import remote.RemoteSettings;
import support.RequestBuilder;
import wrap.ActivityWrapper;

/**
 * The main screen: the magnetometer's field strength, and a detection once it reaches threshold,
 * which the slider sets.
 */
public class FerromagnetismDetector extends Activity implements SensorEventListener {
    /**
     * Static, so it can be reached without a reference to this activity; the presets screen's OK
     * sets its max and progress this way.
     */
    public static SeekBar thresholdSeekBar;
    public static TextView sekValueText;
    public FerromagnetismDetector self;
    public View aboutLayout;
    public View addNewLayout;
    /**
     * Compared with the rounded-down field magnitude. It starts at 0, so every reading counts as
     * detected until the slider moves.
     */
    public int threshold;
    public float maxField;
    public Interstitial interstitialAd;
    public ConsentInfo consentInfo;
    public final StartupAdManager startupAdManager = new StartupAdManager();
    SensorManager sensorManager;
    Sensor magnetometer;
    TextView fieldText;
    TextView detectText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        self = this;
        fieldText = findViewById(R.id.fieldText);
        detectText = findViewById(R.id.detectText);
        sekValueText = findViewById(R.id.sekValueText);
        thresholdSeekBar = findViewById(R.id.thresholdSeekBar);
        aboutLayout = findViewById(R.id.aboutLayout);
        addNewLayout = findViewById(R.id.addNewLayout);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Needs a magnetic field sensor. The range read here, 2000 in AppTest, becomes the
        // slider's max after truncation to int.
        maxField = magnetometer.getMaximumRange();
        thresholdSeekBar.setMax((int) maxField);
        thresholdSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this));
        aboutLayout.setOnTouchListener(new MenuTouchListener(0, this));
        addNewLayout.setOnTouchListener(new MenuTouchListener(1, this));

        RemoteSettings.initialize(this, new EmptyCallback(0));
        Interstitial.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequestData(new RequestBuilder(0)), new AdLoaderCallback(this));
        startupAdManager.loadAd(this);
        consentInfo = new ConsentInfo(this);
        consentInfo.requestUpdate();
        loadConsentForm();
    }

    /** Loads the consent form; ConsentListener shows it where consent is required. */
    public void loadConsentForm() {
        consentInfo.loadForm(this, new ConsentListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The showing flag is set before show, so a second onStart during display doesn't show the
        // ad again; AdsConsentTest shows it cleared after dismissal.
        if (!startupAdManager.showing && startupAdManager.isAdAvailable()) {
            try {
                startupAdManager.ad.service.setContentCallback(new ContentCallbackAdapter(new AdFullScreenCallback(startupAdManager, new EmptyCallback(0), this)));
                startupAdManager.showing = true;
                startupAdManager.ad.service.show(new ActivityWrapper(this));
            } catch (RemoteException e) {
                ErrorLog.log(e);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so no events reach a paused screen.
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // Magnitude of the three-axis vector, truncated: values {3, 4, 0} give sqrt(25) = 5, and
        // {30, 40, 0} give 50.
        int field = (int) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        fieldText.setText(getString(R.string.field, field));
        // The test is inclusive: with threshold 50, a field of exactly 50 is detected.
        boolean detected = field >= threshold;
        detectText.setText(detected ? R.string.detected : R.string.not_detected);
        detectText.setTextColor(detected ? Color.RED : Color.GRAY);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
