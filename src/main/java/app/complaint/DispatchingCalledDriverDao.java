package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for dispatchingCalledDrivers (which driver the operator called for which service),
 * built by MyDB_Impl.getCheckOutDao (MyDB.assignmentDao, calledDriverDao and reportDao are the
 * same DAO). The DAO role of the R8-merged ServiceHolder, whose other roles (voice player, login
 * import, call dialog, Snackbar, Sentry and ACRA internals) stay there.
 */
public final class DispatchingCalledDriverDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase first;
    // Kind 11: INSERT OR IGNORE INTO dispatchingCalledDrivers (recordId, serviceId, driverId, isCalled).
    public InsertAdapter second;
    // Kind 7: delete from dispatchingCalledDrivers where serviceId=?
    public WriteStatement third;
    // Kind 8: delete from dispatchingCalledDrivers (the logout code runs it).
    public WriteStatement fourth;

    /**
     * Returns true only when a matching row exists and isCalled is non-zero.
     */
    public boolean isDriverCalled(int serviceId, int driverId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select isCalled from dispatchingCalledDrivers where serviceId=? and driverId=?", 2);
        // SQLite placeholders are numbered from 1, in the order they appear in the query.
        query.bindLong(1, serviceId);
        query.bindLong(2, driverId);
        RoomDatabase database = this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes the service's called-driver rows (the statement in third). The statement is
     * released in the outer finally even if the delete or the transaction fails.
     */
    public void runStatement(int id) {
        RoomDatabase database = this.first;
        database.assertNotSuspendingTransaction();
        WriteStatement statement = this.third;
        SupportSQLiteStatement bound = statement.acquire();
        bound.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                bound.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
    }
}
