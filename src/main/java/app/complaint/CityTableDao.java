package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for cityTable, built by MyDB_Impl.getSurveyDao. The config import writes the cities
 * through database and insertAdapter (ServiceHolder.insertLocations); the results screen reads
 * them back with getAll for its city filter spinner.
 */
public final class CityTableDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public CityTableDao(RoomDatabase database) {
        this.database = database;
        // Kind 8: INSERT OR REPLACE INTO cityTable (id, name, lat, lng, distance).
        this.insertAdapter = new InsertAdapter(database, 8);
    }

    /**
     * Every stored city in table order; an empty table gives an empty list.
     */
    public ArrayList<FilterItem> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from cityTable", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            ArrayList<FilterItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                result.add(new FilterItem(cursor.getDouble(latIndex), cursor.getDouble(lngIndex),
                        cursor.getDouble(distanceIndex), cursor.getInt(idIndex), name));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The city spinner listener's name for getAll().
    public ArrayList<FilterItem> getFilterItems() {
        return getAll();
    }
}
