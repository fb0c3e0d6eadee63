package app.complaint;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for tblFilterPackageNames, built by MyDB_Impl.getWeightDao (MyDB.getFilterPackageNamesDao
 * is the same DAO). The DAO role of the R8-merged ReportSenderService, whose other roles (voice
 * download listener, view holder, ACRA, Sentry and ConstraintLayout internals) stay there.
 */
public final class FilterPackageNamesDao {
    // The database; MyDB_Impl sets it.
    public RoomDatabase context;
    // Kind 14: delete from tblFilterPackageNames.
    public WriteStatement database;
    // Kind 13: INSERT OR IGNORE INTO tblFilterPackageNames (id, name).
    public InsertAdapter dsn;

    public void clearTable() {
        RoomDatabase db = this.context;
        db.assertNotSuspendingTransaction();
        WriteStatement statement = this.database;
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it is returned even if the transaction throws.
        SupportSQLiteStatement boundStatement = statement.acquire();
        try {
            db.beginTransaction();
            try {
                boundStatement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, Room rolls the transaction back.
                db.endTransaction();
            }
        } finally {
            statement.release(boundStatement);
        }
    }
}
