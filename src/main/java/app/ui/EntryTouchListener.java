/*
 * Handles touches on the four buttons of the FerpmaSet screen, chosen by index: clear the value
 * input, apply the chosen entry to the detector's seek bar, delete the selected row, or add a
 * named row. Each button shows its pressed drawable on ACTION_DOWN and acts on ACTION_UP. Database
 * work goes through set.dbHelper: its first slot receives the writable database opened from the
 * FeroDbHelper in its second slot, and all queries use table TabFero. After a change, refreshList
 * reloads the list.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.kidshandprint.ferromagnetismdetector.FerpmaSet;
import com.kidshandprint.ferromagnetismdetector.FerromagnetismDetector;
import com.kidshandprint.ferromagnetismdetector.R;

import model.Holder;

public final class EntryTouchListener implements View.OnTouchListener {
    /**
     * 0 is clear, 1 OK, 2 delete, and any other value add.
     */
    public final int index;
    public final FerpmaSet set;

    public EntryTouchListener(FerpmaSet set, int index) {
        this.index = index;
        this.set = set;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (index) {
            case 0: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    set.clearLayout.setBackgroundResource(R.drawable.tcleark);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    set.clearLayout.setBackgroundResource(R.drawable.tclear);
                    set.addValueInput.setText("");
                    set.addValueInput.requestFocus();
                    // Focus is requested first so that showSoftInput targets the field that now
                    // holds it.
                    InputMethodManager imm = (InputMethodManager) set.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(set.addValueInput, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 1: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    set.okLayout.setBackgroundResource(R.drawable.okk);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    set.okLayout.setBackgroundResource(R.drawable.ok);
                    // Both strings go through Integer.parseInt, so a non-integer or empty value
                    // throws NumberFormatException. The max is set before the progress because
                    // SeekBar clamps progress to the current max; with an old max of 100, a new
                    // max of 200 and a value of 150, this order gives 150, and the reverse order
                    // gives 100.
                    FerromagnetismDetector.thresholdSeekBar.setMax(Integer.parseInt(set.pendingMax));
                    FerromagnetismDetector.thresholdSeekBar.setProgress(Integer.parseInt(set.pendingValue));
                    FerromagnetismDetector.sekValueText.setText(set.pendingValue);
                    // The detector's static views were already updated directly, so the screen
                    // just closes.
                    set.finish();
                }
                break;
            }
            case 2: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    set.deleteLayout.setBackgroundResource(R.drawable.dellk);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    set.deleteLayout.setBackgroundResource(R.drawable.dell);
                    // first holds the open database, second the open helper
                    Holder dbHelper = set.dbHelper;
                    SQLiteDatabase writableDatabase = ((FeroDbHelper) dbHelper.second).getWritableDatabase();
                    dbHelper.first = writableDatabase;
                    // Removes the rows whose ID equals pendingId; if none match, nothing is
                    // deleted and the list is still refreshed.
                    writableDatabase.delete("TabFero", "ID = " + set.pendingId, null);
                    set.refreshList();
                }
                break;
            }
            default: {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    set.addLayout.setBackgroundResource(R.drawable.vaddk);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    set.addLayout.setBackgroundResource(R.drawable.vadd);
                    Holder dbHelper = set.dbHelper;
                    dbHelper.first = ((FeroDbHelper) dbHelper.second).getWritableDatabase();
                    // Carries the new row's name, value and max until the duplicate check decides
                    // whether to insert.
                    Holder helper = new Holder(12);
                    String name = set.pendingName;
                    helper.second = name;
                    helper.third = set.valueExtra;
                    helper.fourth = set.maxExtra;
                    // NOCASE ignores ASCII case, so "Iron" and "iron" count as the same name; "_"
                    // and "%" match only themselves.
                    Cursor cursor = ((SQLiteDatabase) dbHelper.first).query("TabFero", new String[]{"ID", "Name", "Val", "Vmax"},
                            "Name = ? COLLATE NOCASE", new String[]{String.valueOf(name)}, null, null, null);
                    Holder item;
                    // The matching row, if any, is read only to decide below; only the first match
                    // is copied.
                    if (cursor.getCount() == 0) {
                        item = null;
                        cursor.close();
                    } else {
                        cursor.moveToFirst();
                        item = new Holder(12);
                        item.first = cursor.getString(0);
                        item.second = cursor.getString(1);
                        item.third = cursor.getString(2);
                        item.fourth = cursor.getString(3);
                        cursor.close();
                    }
                    // A row is inserted only when no existing name matches; for example, with
                    // "Iron" stored, adding "IRON" inserts nothing, leaves the keyboard open and
                    // gives no message.
                    if (item == null) {
                        ContentValues values = new ContentValues();
                        values.put("Name", (String) helper.second);
                        values.put("Val", (String) helper.third);
                        values.put("Vmax", (String) helper.fourth);
                        ((SQLiteDatabase) dbHelper.first).insert("TabFero", null, values);
                        set.refreshList();
                        InputMethodManager imm = (InputMethodManager) set.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(set.addValueInput.getWindowToken(), 0);
                    }
                }
                break;
            }
        }
        // Returning true consumes ACTION_DOWN so that the ACTION_UP that does the work is
        // delivered here.
        return true;
    }
}
