package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for cargoType, built by MyDB_Impl.getComplaintDao. The DAO role of the R8-merged
 * CargoTypeRepo, whose other roles (a dialog holder, Sentry thread dumps, a toString helper, the
 * invalidation-tracker set) stay there.
 */
public final class CargoTypeDao {
    // Kind 4: INSERT OR REPLACE INTO cargoType (id, name).
    public final InsertAdapter binding;
    public final RoomDatabase database;

    public CargoTypeDao(RoomDatabase database) {
        this.database = database;
        this.binding = new InsertAdapter(database, 4, false);
    }

    /**
     * NULL names stay as null entries, and an empty table gives an empty list.
     */
    public ArrayList<String> getCargoTypeNames() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select name from cargoType", 0);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public ArrayList<CargoType> getCargoTypes() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from cargoType", 0);
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            ArrayList<CargoType> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                arrayList.add(new CargoType(id, name));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
