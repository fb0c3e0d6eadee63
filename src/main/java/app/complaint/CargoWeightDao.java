package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for cargoWeight, built by MyDB_Impl.getDispatchDao. The DAO role of the R8-merged
 * CargoWeightDialog, whose other roles (the day-picker dialog, Sentry and ViewPager2 internals)
 * stay there.
 */
public final class CargoWeightDao {
    // Kind 5: INSERT OR REPLACE INTO cargoWeight (id, weight).
    public InsertAdapter binding;
    // The database; MyDB_Impl sets it.
    public RoomDatabase callback;

    public ArrayList<CargoWeight> getWeights() {
        RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire("select * from cargoWeight", 0);
        RoomDatabase database = this.callback;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sqLiteQuery, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            ArrayList<CargoWeight> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(columnIndex);
                String weight = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                arrayList.add(new CargoWeight(id, weight));
            }
            return arrayList;
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }

    /**
     * NULL weights stay as null entries, and an empty table gives an empty list.
     */
    public ArrayList<String> getWeightNames() {
        RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire("select weight from cargoWeight", 0);
        RoomDatabase database = this.callback;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sqLiteQuery, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }
}
