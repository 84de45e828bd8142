/*
 * Lists presets from the TabFero table and lets the user add, pick, delete and apply them; OK
 * sends a preset's threshold and slider max back to the main screen. onCreate seeds the pending
 * values from the Val and Vmax extras, and a row click replaces them. The four buttons act through
 * one touch listener type chosen by index: 0 clears the input, 1 applies, 2 deletes the picked row
 * and 3 adds the typed name. refreshList fills the rows list and the adapter's lines in the same
 * loop, so a list position indexes the matching Holder.
 */
package com.kidshandprint.ferromagnetismdetector;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import app.ui.EntryTouchListener;
import app.ui.FeroDbHelper;
import model.Holder;

/**
 * The presets screen: saved names with their threshold (Val) and slider max (Vmax). Until a row is
 * picked, OK applies the values the screen was opened with.
 */
public class FerpmaSet extends Activity {
    public View clearLayout;
    public View okLayout;
    public View deleteLayout;
    public View addLayout;
    public EditText addValueInput;
    /**
     * ID of the last clicked row; it stays null until a row is clicked.
     */
    public String pendingId;
    public String pendingName;
    public String pendingValue;
    public String pendingMax;
    public String valueExtra;
    public String maxExtra;
    /**
     * Holds the database helper in second and, once refreshList runs, the open database in first;
     * PresetsTest inserts rows through first.
     */
    public Holder dbHelper;
    ListView presetList;
    final ArrayList<Holder> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set);
        valueExtra = getIntent().getStringExtra("Val");
        maxExtra = getIntent().getStringExtra("Vmax");
        pendingValue = valueExtra;
        pendingMax = maxExtra;
        dbHelper = new Holder(0);
        dbHelper.second = new FeroDbHelper(this);
        clearLayout = findViewById(R.id.clearLayout);
        okLayout = findViewById(R.id.okLayout);
        deleteLayout = findViewById(R.id.deleteLayout);
        addLayout = findViewById(R.id.addLayout);
        addValueInput = findViewById(R.id.addValueInput);
        presetList = findViewById(R.id.presetList);
        clearLayout.setOnTouchListener(new EntryTouchListener(this, 0));
        okLayout.setOnTouchListener(new EntryTouchListener(this, 1));
        deleteLayout.setOnTouchListener(new EntryTouchListener(this, 2));
        addLayout.setOnTouchListener(new EntryTouchListener(this, 3));
        addValueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept current on every edit, so clearing the input also resets it to an empty
                // string.
                pendingName = s.toString();
            }
        });
        presetList.setOnItemClickListener((parent, view, position, id) -> {
            // Row fields follow the query's column order: first is ID, third is Val and fourth is
            // Vmax.
            Holder row = rows.get(position);
            pendingId = (String) row.first;
            pendingValue = (String) row.third;
            pendingMax = (String) row.fourth;
        });
        refreshList();
    }

    /**
     * Closing the helper also closes the database stored in dbHelper.first.
     */
    @Override
    protected void onDestroy() {
        ((FeroDbHelper) dbHelper.second).close();
        super.onDestroy();
    }

    /** Shows every TabFero row: name, value and max. */
    public void refreshList() {
        // Each call stores the database it gets in dbHelper.first, which other code reads.
        SQLiteDatabase db = ((FeroDbHelper) dbHelper.second).getWritableDatabase();
        dbHelper.first = db;
        // Cleared first so that repeated refreshes don't append duplicates and positions stay
        // matched to the lines.
        rows.clear();
        ArrayList<String> lines = new ArrayList<>();
        Cursor cursor = db.query("TabFero", new String[]{"ID", "Name", "Val", "Vmax"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            Holder row = new Holder(12);
            row.first = cursor.getString(0);
            row.second = cursor.getString(1);
            row.third = cursor.getString(2);
            row.fourth = cursor.getString(3);
            rows.add(row);
            // A row with Name Steel, Val 120 and Vmax 500 reads "Steel  120 / 500", with two
            // spaces after the name.
            lines.add(row.second + "  " + row.third + " / " + row.fourth);
        }
        cursor.close();
        presetList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }
}
