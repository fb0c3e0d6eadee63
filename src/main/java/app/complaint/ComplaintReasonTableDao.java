package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Room DAO for complaintReason, built by MyDB_Impl.getCancelReasonDao (MyDB.complaintReasonDao is
 * the same DAO). Both queries return customer reasons only. The DAO role of the R8-merged
 * ComplaintReasonDao, whose other roles (overlay-permission dialog, JTS, Sentry and CardView
 * internals) stay there.
 */
public final class ComplaintReasonTableDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase primary;
    // Kind 9: INSERT OR REPLACE INTO complaintReason (id, name, isCustomerReason).
    public InsertAdapter secondary;

    public ArrayList<ComplaintReasonTable> getComplaintReasons() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from complaintReason where isCustomerReason=1", 0);
        this.primary.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.primary.query(roomQuery, null);
        try {
            // Columns are looked up by name, so the column order of select * does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int isCustomerReasonIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isCustomerReason");
            ArrayList<ComplaintReasonTable> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(new ComplaintReasonTable(cursorQuery.getInt(idIndex), cursorQuery.isNull(nameIndex) ? null : cursorQuery.getString(nameIndex), cursorQuery.getShort(isCustomerReasonIndex)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomQuery.release();
        }
    }

    public ArrayList<String> getComplaintReasonNames() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select name from complaintReason where isCustomerReason=1", 0);
        this.primary.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.primary.query(roomQuery, null);
        try {
            // A row with a null name adds a null entry, so the list size always equals the row
            // count.
            ArrayList<String> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomQuery.release();
        }
    }
}
