package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for serviceType, built by MyDB_Impl.getSurveyActionDao (MyDB.serviceTypeDao is the same
 * DAO). The DAO role of the R8-merged ServiceTypeDialog, whose other roles (a text-input dialog,
 * AppCompat and JTS internals) stay there.
 */
public final class ServiceTypeTableDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase primary;
    // Kind 16: INSERT OR REPLACE INTO serviceType (id, name).
    public InsertAdapter secondary;

    /**
     * One entry per row; NULL names stay as null entries.
     */
    public ArrayList<String> getServiceTypeNames() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select name from serviceType", 0);
        RoomDatabase database = primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns null both when no row has this id and when the stored name is NULL.
     */
    public String getServiceTypeName(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select name from serviceType where id=? ", 1);
        query.bindLong(1, id);
        RoomDatabase database = primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same as getServiceTypeNames, but the row with id 3 is left out.
     */
    public ArrayList<String> getServiceTypeNamesExcludingThree() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select name from serviceType where id<>3", 0);
        RoomDatabase database = primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public ArrayList<ServiceTypeEntry> getAllServiceTypes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from serviceType", 0);
        RoomDatabase database = primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<ServiceTypeEntry> list;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                list.add(new ServiceTypeEntry(id, name));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
