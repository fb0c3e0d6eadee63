package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for carClass, built by MyDB_Impl.getAddressDao (MyDB.carTableDao is the same DAO). The
 * DAO role of the R8-merged CarClassStore, whose other roles (Sentry envelope, Lottie and
 * RecyclerView internals, a dialog holder) stay there.
 */
public final class CarClassDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase first;
    // Kind 1: INSERT OR REPLACE INTO carClass (id, name, isActive).
    public InsertAdapter second;

    public ArrayList<String> getCarClassNames() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select name from carClass", 0);
        RoomDatabase database = this.first;
        // This blocking query is refused while a suspending transaction is running.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> names;
        try {
            names = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null names are kept as null entries, so the list size always equals the row
                // count.
                names.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return names;
    }

    public ArrayList<CarClassTable> getAllCarClasses() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from carClass", 0);
        RoomDatabase database = this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<CarClassTable> carClasses;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            carClasses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                int isActive = cursor.getInt(activeColumn);
                carClasses.add(new CarClassTable(id, isActive, name));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return carClasses;
    }
}
