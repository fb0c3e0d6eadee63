/*
 * Opens the local SQLite database "operators" at schema version 7, holding one SameNameStreet
 * table whose localCityID key is assigned automatically.
 */
package app.complaint;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OperatorDbHelper extends SQLiteOpenHelper {
    public OperatorDbHelper(Context context) {
        super(context, "operators", null, 7);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE SameNameStreet (localCityID INTEGER PRIMARY KEY AutoIncrement,cityCode TEXT,cityName TEXT,streetsNameWithSameName TEXT,aroundStreet TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS SameNameStreet");
        database.execSQL("CREATE TABLE SameNameStreet (localCityID INTEGER PRIMARY KEY AutoIncrement,cityCode TEXT,cityName TEXT,streetsNameWithSameName TEXT,aroundStreet TEXT)");
    }
}
