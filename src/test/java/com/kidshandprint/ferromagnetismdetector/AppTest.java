/*
 * Base for the app's Robolectric tests. Before each test it adds a magnetometer, builds the main
 * activity through create, start and resume, and drains the main looper. The static helpers idle
 * the looper, press a view and fetch the next started intent.
 */
package com.kidshandprint.ferromagnetismdetector;

import static android.os.Looper.getMainLooper;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** Starts the app as a device does: a magnetometer with a 2000 µT range, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<FerromagnetismDetector> controller;
    FerromagnetismDetector detector;

    @Before
    public void start() {
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(magnetometer).setMaximumRange(2000f);
        // The sensor must be registered before the activity is built, since onCreate reads its
        // range for the slider max.
        shadowOf((SensorManager) getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(magnetometer);
        controller = Robolectric.buildActivity(FerromagnetismDetector.class).setup();
        detector = controller.get();
        idle();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void press(View button) {
        // Sends a down then an up at the same point, with no delay between them.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static Intent nextStarted() {
        // Each call removes the intent it returns, so repeated calls walk through the started
        // activities in order.
        return shadowOf(getApplication()).getNextStartedActivity();
    }
}
