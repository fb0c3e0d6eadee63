package app.complaint;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for tblChat, built by MyDB_Impl.getChatDao. The chat screen reads the table itself
 * (MessageQuery over "select * from tblchat ORDER BY id ASC", re-run on invalidation), so this
 * class only writes: insert adds one message, clear empties the table.
 */
public final class ChatDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final WriteStatement clearStatement;

    public ChatDao(RoomDatabase database) {
        this.database = database;
        // Kind 6: INSERT OR IGNORE INTO tblChat, so a message whose id is already stored is kept.
        this.insertAdapter = new InsertAdapter(database, 6);
        // Kind 3: delete from tblchat.
        this.clearStatement = new WriteStatement(database, 3);
    }

    public void insert(ChatEntry entry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every stored message.
     */
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.clearStatement.release(statement);
        }
    }

    // The logout code's name for clear().
    public void clearAll() {
        clear();
    }
}
