/*
 * Tests the presets screen opened the way the app opens it, with threshold 30 and max 2000 as
 * extras. The helpers type and add a name, read a list line, and insert and pick a Steel row
 * directly in the database.
 */
package com.kidshandprint.ferromagnetismdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PresetsTest extends AppTest {
    FerpmaSet set;

    @Before
    public void openPresets() {
        FerromagnetismDetector.thresholdSeekBar.setProgress(30);
        press(detector.addNewLayout);
        // Uses the intent from pressing add new, so the screen gets Val 30 and Vmax 2000.
        set = Robolectric.buildActivity(FerpmaSet.class, nextStarted()).setup().get();
    }

    void add(String name) {
        set.addValueInput.setText(name);
        press(set.addLayout);
    }

    String row(int position) {
        return set.presetList.getAdapter().getItem(position).toString();
    }

    void pickSteel() {
        // Inserts through the database that refreshList stored in dbHelper.first, then refreshes
        // so the row shows.
        ContentValues steel = new ContentValues();
        steel.put("Name", "Steel");
        steel.put("Val", "120");
        steel.put("Vmax", "500");
        ((SQLiteDatabase) set.dbHelper.first).insert("TabFero", null, steel);
        set.refreshList();
        int last = set.presetList.getCount() - 1;
        // Clicks the last row, which runs the list's item click listener and fills the pending
        // values.
        set.presetList.performItemClick(null, last, last);
    }

    @Test
    public void listShowsRowsAndPickingOneSetsPendingValues() {
        pickSteel();
        assertEquals("Steel  120 / 500", row(0));
        assertEquals("120", set.pendingValue);
        assertEquals("500", set.pendingMax);
    }

    @Test
    public void clearEmptiesTheInput() {
        set.addValueInput.setText("Iron");
        press(set.clearLayout);
        assertEquals("", set.addValueInput.getText().toString());
    }

    @Test
    public void okAppliesPickedPresetToMainSlider() {
        pickSteel();
        press(set.okLayout);
        assertEquals(500, FerromagnetismDetector.thresholdSeekBar.getMax());
        // OK pushes the picked Val into the progress and Vmax into the max, and the threshold
        // follows the slider.
        assertEquals(120, detector.threshold);
        assertEquals("120", FerromagnetismDetector.sekValueText.getText().toString());
        assertTrue(set.isFinishing());
    }

    @Test
    public void deleteRemovesOnlyThePickedRow() {
        add("Iron");
        add("Nickel");
        // Picks Iron, the first row added.
        set.presetList.performItemClick(null, 0, 0);
        press(set.deleteLayout);
        assertEquals(1, set.presetList.getCount());
        assertEquals("Nickel  30 / 2000", row(0));
    }

    @Test
    public void addSavesNameWithOpenedValuesOnceInAnyCase() {
        add("Iron");
        add("IRON");
        // IRON counts as a duplicate of Iron, but the underscore in Ir_n is matched literally, so
        // Ir_n is saved.
        add("Ir_n");
        assertEquals(2, set.presetList.getCount());
        assertEquals("Iron  30 / 2000", row(0));
        assertEquals("Ir_n  30 / 2000", row(1));
    }
}
