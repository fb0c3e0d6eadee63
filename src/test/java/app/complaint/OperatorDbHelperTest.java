/*
 * One Robolectric test of OperatorDbHelper: a row is written into SameNameStreet through a
 * writable database and read back by cityCode, then onUpgrade from version 7 to 8 runs on the same
 * open database and the table must be empty. The helper is closed at the end so the database does
 * not stay open into later tests.
 */
package app.complaint;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;

/** The same-name streets store: rows written are read back, and an upgrade starts the table empty. */
@RunWith(RobolectricTestRunner.class)
public class OperatorDbHelperTest {
    @Test
    public void storesStreetsAndUpgradeEmptiesTable() {
        OperatorDbHelper helper = new OperatorDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("cityCode", "21");
        row.put("streetsNameWithSameName", "Azadi");
        // The row id returned by insert is not checked; the count assertion below fails if the row
        // was not written.
        db.insert("SameNameStreet", null, row);
        // cityCode is bound as a query argument, and try-with-resources closes each cursor before
        // the database is changed again.
        try (Cursor c = db.rawQuery("SELECT streetsNameWithSameName FROM SameNameStreet WHERE cityCode = ?", new String[]{"21"})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Azadi", c.getString(0));
        }
        // onUpgrade is called directly on the open handle instead of through a version change; the
        // select after it succeeding also shows the table exists again after the upgrade.
        helper.onUpgrade(db, 7, 8);
        try (Cursor c = db.rawQuery("SELECT * FROM SameNameStreet", null)) {
            assertEquals(0, c.getCount());
        }
        helper.close();
    }
}
