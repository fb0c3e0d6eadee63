package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for cargoCost, built by MyDB_Impl.getStationDao. The DAO role of the R8-merged
 * DownloadDialog, whose other roles (the APK download dialog, RecyclerView, emoji2 and Sentry
 * internals) stay there.
 */
public final class CargoCostDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase target;
    // Kind 3: INSERT OR REPLACE INTO cargoCost (id, cost, carClassId).
    public InsertAdapter extra;

    /**
     * Returns one entry per matching row, with null where cost is NULL.
     */
    public ArrayList<String> getCargoCosts(int carClassId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select cost from cargoCost where carClassId = ?", 1);
        statement.bindLong(1, carClassId);
        RoomDatabase db = this.target;
        db.assertNotSuspendingTransaction();
        Cursor c = db.query(statement, null);
        try {
            ArrayList<String> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                result.add(c.isNull(0) ? null : c.getString(0));
            }
            return result;
        } finally {
            c.close();
            statement.release();
        }
    }

    public ArrayList<CargoCost> getCargoCostTables(int carClassId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from cargoCost where carClassId = ?", 1);
        statement.bindLong(1, carClassId);
        RoomDatabase db = this.target;
        db.assertNotSuspendingTransaction();
        Cursor c = db.query(statement, null);
        try {
            int colId = CursorUtil.getColumnIndexOrThrow(c, "id");
            int colCost = CursorUtil.getColumnIndexOrThrow(c, "cost");
            int colCarClassId = CursorUtil.getColumnIndexOrThrow(c, "carClassId");
            ArrayList<CargoCost> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                int id = c.getInt(colId);
                String cost = c.isNull(colCost) ? null : c.getString(colCost);
                int carId = c.getInt(colCarClassId);
                // The CargoCost constructor takes (id, carClassId, cost), which is not the column
                // order.
                result.add(new CargoCost(id, carId, cost));
            }
            return result;
        } finally {
            c.close();
            statement.release();
        }
    }
}
