package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for tblSurveyAnswers, built by MyDB_Impl.getTripDao. The survey screens write through
 * the statements directly: insertStatement marks one answer selected (both ? take the answer id),
 * statement stores the typed text (text, answer id, question id), deleteStatement empties the
 * typed text of one answer (answer id, question id).
 */
public final class SurveyAnswersDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final WriteStatement insertStatement;
    public final WriteStatement statement;
    public final WriteStatement deleteStatement;
    public final WriteStatement clearStatement;

    public SurveyAnswersDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 19);
        this.insertStatement = new WriteStatement(database, 16);
        this.statement = new WriteStatement(database, 17);
        this.deleteStatement = new WriteStatement(database, 19);
        // Kind 20: delete from tblSurveyAnswers.
        this.clearStatement = new WriteStatement(database, 20);
    }

    /**
     * How many answers of the question are selected; 0 means nothing was chosen yet.
     */
    public int countAnswers(int questionId) {
        return queryInt("SELECT COUNT(*) FROM tblSurveyAnswers WHERE surveyTemplateQuestionId = ? AND isSelected = 1", questionId, 0);
    }

    // ClickHandler's name for countAnswers.
    public int countByQuestion(int questionId) {
        return countAnswers(questionId);
    }

    /**
     * The id of the question's selected answer, or null when none is selected.
     */
    public Integer getSelectedAnswerId(int questionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM tblSurveyAnswers WHERE surveyTemplateQuestionId = ? AND isSelected = 1", 1);
        query.bindLong(1, questionId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * True when the question's selected answer is a free-text one (type 1, which shows the text
     * field) and its typed text is still empty. Callers run it inside a transaction (guess: the
     * exact condition is not in the tree; it follows the "enter the description" snackbar).
     */
    public boolean isDescriptionRequired(int questionId) {
        return queryInt("SELECT COUNT(*) FROM tblSurveyAnswers WHERE surveyTemplateQuestionId = ? AND isSelected = 1 AND type = 1 AND (typedAnswer IS NULL OR TRIM(typedAnswer) = '')", questionId, 0) > 0;
    }

    /**
     * Deletes every stored answer.
     */
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqliteStatement = this.clearStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.clearStatement.release(sqliteStatement);
        }
    }

    // The logout code's name for clear().
    public void clearAll() {
        clear();
    }

    private int queryInt(String sql, int argument, int fallback) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, argument);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
