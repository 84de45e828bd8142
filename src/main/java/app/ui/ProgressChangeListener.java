/*
 * Copies each seek bar change into the detector: the value becomes detector.threshold and is shown
 * in the static sekValueText. This happens whether the change came from the user or from code such
 * as setProgress.
 */
package app.ui;

import android.widget.SeekBar;

import com.kidshandprint.ferromagnetismdetector.FerromagnetismDetector;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final FerromagnetismDetector detector;

    public ProgressChangeListener(FerromagnetismDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int sliderValue, boolean fromUser) {
        detector.threshold = sliderValue;
        FerromagnetismDetector.sekValueText.setText(String.valueOf(sliderValue));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
