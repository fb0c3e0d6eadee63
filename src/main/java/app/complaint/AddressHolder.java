package app.complaint;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Room DAO for tblSurveyQuestions. MyDB_Impl.getFailureReasonDao builds it with the no-argument
 * constructor and then sets database, insertAdapter (kind 20) and writeStatement (kind 21,
 * delete from tblSurveyQuestions). The survey pager indexes getAll() by page position.
 */
public final class AddressHolder {
    public RoomDatabase database;
    public InsertAdapter insertAdapter;
    public WriteStatement writeStatement;
    /**
     * Not a DAO slot: app.survey.AnswerListUpdater and QuestionListUpdater read the survey
     * CountStore here, on a holder SurveyCallback and DialogHelper build for them. MyDB_Impl leaves
     * it null.
     */
    public Object target;

    public AddressHolder() {
    }

    /**
     * Every stored question in table order; an empty table gives an empty list.
     */
    public ArrayList<SurveyQuestionEntry> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tblSurveyQuestions", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int templateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyTemplateId");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionText");
            int poolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyPoolId");
            ArrayList<SurveyQuestionEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                result.add(new SurveyQuestionEntry(text, cursor.getInt(idIndex), cursor.getInt(templateIndex), cursor.getInt(poolIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // The survey view model's name for getAll().
    public ArrayList<SurveyQuestionEntry> getQuestions() {
        return getAll();
    }

    /**
     * Deletes every stored question.
     */
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.writeStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.writeStatement.release(statement);
        }
    }

    // The logout code's name for clear().
    public void clearAll() {
        clear();
    }
}
