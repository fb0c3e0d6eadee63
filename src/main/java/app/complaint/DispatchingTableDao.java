package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for dispatchingTable, built by MyDB_Impl.getCostDao (MyDB.serviceDao and orderDao are
 * the same DAO). The DAO role of the R8-merged ResourceHolder, whose other roles (a generic view
 * binding, FontRequest, Sentry and JTS internals) stay there.
 */
public final class DispatchingTableDao {
    // Kind 12: INSERT OR IGNORE INTO dispatchingTable (23 columns).
    public InsertAdapter helper;
    // Kind 9: delete from dispatchingTable (the logout code runs it).
    public WriteStatement dispatchDao;
    // Kind 10: delete from dispatchingTable where serviceId=?
    public WriteStatement customerDao;
    public RoomDatabase handle;
    // Kind 12: update dispatchingTable set callCustomer=1 where serviceId=?
    public WriteStatement cache;

    public DispatchingTableDao(RoomDatabase myDatabase) {
        this.handle = myDatabase;
        this.helper = new InsertAdapter(myDatabase, 12);
        this.dispatchDao = new WriteStatement(myDatabase, 9);
        this.customerDao = new WriteStatement(myDatabase, 10);
        // Kinds 11 (set isFill=1) and 13 (set callDriver=1) are built but not kept, as in the
        // shipped code.
        new WriteStatement(myDatabase, 11);
        this.cache = new WriteStatement(myDatabase, 12);
        new WriteStatement(myDatabase, 13);
    }

    /**
     * Deletes the service's row. Binding happens before the transaction starts; without
     * setTransactionSuccessful, endTransaction rolls the delete back.
     */
    public void deleteService(int serviceId) {
        RoomDatabase database = this.handle;
        database.assertNotSuspendingTransaction();
        WriteStatement sharedStatement = this.customerDao;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, (long) serviceId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * The service's callCustomer flag (1 once the customer was called), or 0 when no row matches.
     */
    public int queryCallCustomer(int serviceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select callCustomer from dispatchingTable where serviceId=?", 1);
        query.bindLong(1, (long) serviceId);
        RoomDatabase database = this.handle;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the statement held in cache (set callCustomer=1 for the service), the same way as
     * deleteService. The shipped name says delete; the statement is an update.
     */
    public void deleteDispatch(int serviceId) {
        RoomDatabase database = this.handle;
        database.assertNotSuspendingTransaction();
        WriteStatement sharedStatement = this.cache;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, (long) serviceId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
