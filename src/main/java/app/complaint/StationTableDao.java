package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Room DAO for stationTable, built by MyDB_Impl.getDeterminationDao. The DAO role of the
 * R8-merged TripOptionsDialog, whose other roles (a dialog holder, Sentry and ConstraintLayout
 * internals) stay there.
 */
public final class StationTableDao {
    public final RoomDatabase primary;
    // Kind 17: INSERT OR IGNORE INTO stationTable (stationId, stationCode, stationName).
    public final InsertAdapter secondary;

    public StationTableDao(RoomDatabase db) {
        this.primary = db;
        secondary = new InsertAdapter(db, 17, false);
    }

    /**
     * True only when a row with this code exists and its stored stationCode is not 0.
     */
    public boolean hasStation(int stationCode) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select stationCode from stationTable where stationCode=?", 1);
        query.bindLong(1, stationCode);
        RoomDatabase database = this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
