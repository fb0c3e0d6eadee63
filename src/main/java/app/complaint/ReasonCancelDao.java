package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for tblReasonCancel, built by MyDB_Impl.getCalledDriverDao (MyDB.reasonCancelDao,
 * getServiceFailureDao and listItemDao are the same DAO). The DAO role of the R8-merged
 * ReasonCancelDialog, whose other roles (the cancel-reason dialog, a GMS task listener) stay there.
 */
public final class ReasonCancelDao {
    // Kind 14: INSERT OR IGNORE INTO tblReasonCancel (id, description, type, companyId, carClass).
    public InsertAdapter binding;
    // The database; MyDB_Impl sets it.
    public RoomDatabase dialog;

    /**
     * Only rows of the given carClass come back; an empty table gives an empty list.
     */
    public ArrayList<ReasonCancelTable> loadReasons(int carClass) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tblReasonCancel where carClass=?", 1);
        query.bindLong(1, carClass);
        RoomDatabase db = this.dialog;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList<ReasonCancelTable> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int carClassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carClass");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                int type = cursor.getInt(typeIndex);
                int companyId = cursor.getInt(companyIdIndex);
                int rowCarClass = cursor.getInt(carClassIndex);
                list.add(new ReasonCancelTable(id, description, type, companyId, rowCarClass));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
