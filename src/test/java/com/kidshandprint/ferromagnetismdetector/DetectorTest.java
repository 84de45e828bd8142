/*
 * Tests the main screen: the initial slider and label, detection against the threshold, the
 * slider's effect on threshold and label, and the two buttons that open the about and presets
 * screens.
 */
package com.kidshandprint.ferromagnetismdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;

public class DetectorTest extends AppTest {
    @Test
    public void startShowsButtonsSliderAndLabel() {
        assertEquals(View.VISIBLE, detector.aboutLayout.getVisibility());
        assertEquals(View.VISIBLE, detector.addNewLayout.getVisibility());
        // 2000 comes from the range AppTest gives the magnetometer.
        assertEquals(2000, FerromagnetismDetector.thresholdSeekBar.getMax());
        assertEquals("0", FerromagnetismDetector.sekValueText.getText().toString());
    }

    @Test
    public void fieldReachingThresholdIsDetected() {
        FerromagnetismDetector.thresholdSeekBar.setProgress(50);
        // Values {3, 4, 0} give a field of 5, below the threshold of 50.
        shadowOf(detector.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(detector.magnetometer, new float[]{3, 4, 0}).build());
        assertEquals(detector.getString(R.string.field, 5), detector.fieldText.getText().toString());
        assertEquals(detector.getString(R.string.not_detected), detector.detectText.getText().toString());
        // Values {30, 40, 0} give 50, equal to the threshold, which counts as detected.
        shadowOf(detector.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(detector.magnetometer, new float[]{30, 40, 0}).build());
        assertEquals(detector.getString(R.string.detected), detector.detectText.getText().toString());
        controller.pause();
        // Pausing unregisters the listener.
        assertTrue(shadowOf(detector.sensorManager).getListeners().isEmpty());
    }

    @Test
    public void sliderSetsThresholdAndLabel() {
        FerromagnetismDetector.thresholdSeekBar.setProgress(42);
        // The seek bar listener copies the progress into threshold and into the label.
        assertEquals(42, detector.threshold);
        assertEquals("42", FerromagnetismDetector.sekValueText.getText().toString());
    }

    @Test
    public void aboutButtonOpensAboutScreen() {
        press(detector.aboutLayout);
        assertEquals(FeroAbb.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addNewOpensPresetsWithValuesAndShowsInterstitial() {
        // The consent form is the latest dialog at start; a different dialog that is showing after
        // the press is the interstitial.
        Dialog consent = ShadowDialog.getLatestDialog();
        FerromagnetismDetector.thresholdSeekBar.setProgress(30);
        press(detector.addNewLayout);
        Intent intent = nextStarted();
        assertEquals(FerpmaSet.class.getName(), intent.getComponent().getClassName());
        assertEquals("30", intent.getStringExtra("Val"));
        // Both extras travel as strings: the threshold and the slider max.
        assertEquals("2000", intent.getStringExtra("Vmax"));
        assertNotSame(consent, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
