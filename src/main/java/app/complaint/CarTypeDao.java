/*
 * Reads carType rows for one car class id, either as full rows or as names only. The constructor
 * builds the insert adapter on the same database. Each query binds the class id, runs on first,
 * and closes its cursor and releases its query in a finally block.
 */
package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for carType, built by MyDB_Impl.getCargoDao (MyDB.getCarTypeDao is the same DAO). The
 * DAO role of the R8-merged CarDataHelper, whose other roles (Sentry, RecyclerView, PRDownloader
 * internals) stay there.
 */
public final class CarTypeDao {
    // The database.
    public RoomDatabase first;
    // Kind 2: INSERT OR REPLACE INTO carType (id, name, carClassId).
    public final InsertAdapter second;

    /**
     * second is final and bound here, so setting first later does not move the adapter to another
     * database.
     */
    public CarTypeDao(RoomDatabase dataSource) {
        this.first = dataSource;
        second = new InsertAdapter(dataSource, 2, false);
    }

    /**
     * Matching rows come back as CarTypeTable objects, and a class with no rows gives an empty
     * list.
     */
    public ArrayList<CarTypeTable> getCarTypes(int carClassId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from carType where carClassId = ?", 1);
        // SQLite bind indexes start at 1.
        query.bindLong(1, carClassId);
        RoomDatabase database = this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<CarTypeTable> carTypes;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int classColumn = CursorUtil.getColumnIndexOrThrow(cursor, "carClassId");
            // The list is sized to the row count before the rows are read.
            carTypes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                int typeClassId = cursor.getInt(classColumn);
                // The constructor takes (id, carClassId, name), which is not the column order.
                carTypes.add(new CarTypeTable(id, typeClassId, name));
            }
        } finally {
            cursor.close();
            // Runs after the cursor is closed. The query is not used again afterwards.
            query.release();
        }
        return carTypes;
    }

    /**
     * Gives one entry per matching row, with null where name is NULL.
     */
    public ArrayList<String> getCarTypeNames(int carClassId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select name from carType where carClassId = ?", 1);
        query.bindLong(1, carClassId);
        RoomDatabase database = this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> names;
        try {
            names = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                names.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return names;
    }
}
