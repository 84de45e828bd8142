/*
 * Opens the SQLite database ferromagnetismdetector.db at schema version 1 with one table, TabFero.
 * Its Name, Val and Vmax columns are all TEXT under an autoincrementing ID. onCreate builds the
 * table. onUpgrade drops and recreates it, so an upgrade discards every saved row.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FeroDbHelper extends SQLiteOpenHelper {
    public FeroDbHelper(Context context) {
        super(context, "ferromagnetismdetector.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE TabFero(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Val TEXT, Vmax TEXT);";
        db.execSQL(sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "DROP TABLE TabFero;";
        db.execSQL(sql);
        String sqlNew = "CREATE TABLE TabFero(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Val TEXT, Vmax TEXT);";
        db.execSQL(sqlNew);
    }
}
