package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for tblServiceFailureReason, built by MyDB_Impl.getCargoTypeDao (MyDB.getFailureDao and
 * getComplaintDetailDao are the same DAO). The DAO role of the R8-merged ServiceFailureDialog,
 * whose other roles (the failure-reason dialog holder, a GMS listener notifier) stay there.
 */
public final class ServiceFailureReasonDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase dao;
    // Kind 15: INSERT OR REPLACE INTO tblServiceFailureReason (id, subject, companyId).
    public InsertAdapter dialog;

    public ArrayList<ServiceFailureReasonTable> loadFailures() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tblServiceFailureReason", 0);
        RoomDatabase db = this.dao;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList<ServiceFailureReasonTable> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
                int companyId = cursor.getInt(companyIdIndex);
                list.add(new ServiceFailureReasonTable(id, companyId, subject));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
