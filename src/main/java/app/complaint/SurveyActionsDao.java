package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Room DAO for tblSurveyActions, built by MyDB_Impl.getServiceTypeDao. The survey reply replaces
 * the stored actions (clear, then one insert per action through database and insertAdapter);
 * navigation reads the actions of the selected answer with getActions.
 */
public final class SurveyActionsDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final WriteStatement clearStatement;

    public SurveyActionsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 18);
        // Kind 15: DELETE FROM tblSurveyActions.
        this.clearStatement = new WriteStatement(database, 15);
    }

    /**
     * The actions attached to one answer, in table order.
     */
    public ArrayList<SurveyActionEntry> getActions(int answerId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tblSurveyActions WHERE answerId = ?", 1);
        query.bindLong(1, answerId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int answerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerId");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionLabel");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            ArrayList<SurveyActionEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                result.add(new SurveyActionEntry(label, cursor.getInt(idIndex), cursor.getInt(answerIdIndex), value));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes every stored action.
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
