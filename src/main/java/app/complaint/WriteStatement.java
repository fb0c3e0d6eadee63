/*
 * Supplies twenty-two fixed delete and update statements, with kind choosing which one createQuery
 * returns. Room's SharedSQLiteStatement compiles that text once and hands the same statement to
 * each acquire, so callers bind the ? values in the order they appear, execute, then release.
 */
package app.complaint;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WriteStatement extends SharedSQLiteStatement {
    /**
     * Fixed per instance; values outside 0 to 20 give the tblSurveyQuestions delete.
     */
    public final int kind;

    public WriteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "delete from addressTable";
            case 1:
                return "delete from addressTable where serviceId=?";
            case 2:
                // Binds station, then serviceId, then mongoId, and marks the row as edited.
                return "update addressTable set station =? , isEdited=1 where serviceId=? and mongoId=?";
            case 3:
                // SQLite table names ignore case, so tblchat names the tblChat table.
                return "delete from tblchat";
            case 4:
                return "delete from determination";
            case 5:
                return "delete from determination where serviceId=?";
            case 6:
                // Keeps only the rows for the bound serviceId.
                return "delete from determination where serviceId !=?";
            case 7:
                return "delete from dispatchingCalledDrivers where serviceId=?";
            case 8:
                return "delete from dispatchingCalledDrivers";
            case 9:
                return "delete from dispatchingTable";
            case 10:
                return "delete from dispatchingTable where serviceId=?";
            case 11:
                return "update dispatchingTable set isFill=1 where serviceId=?";
            case 12:
                return "update dispatchingTable set callCustomer=1 where serviceId=?";
            case 13:
                return "update dispatchingTable set callDriver=1 where serviceId=?";
            case 14:
                return "delete from tblFilterPackageNames";
            case 15:
                return "DELETE FROM tblSurveyActions";
            case 16:
                // Bind the same answer id to both placeholders. With answers 5 and 6 under one
                // question and 5 bound, 5 gets isSelected 1 and 6 gets 0, which leaves one
                // selected answer per question.
                return "UPDATE tblSurveyAnswers SET isSelected = CASE WHEN tblSurveyAnswers.id = ? THEN 1 ELSE 0 END WHERE tblSurveyAnswers.surveyTemplateQuestionId = ( SELECT surveyTemplateQuestionId FROM tblSurveyAnswers WHERE tblSurveyAnswers.id = ?)";
            case 17:
                return "UPDATE tblSurveyAnswers SET typedAnswer = ? WHERE id = ? AND surveyTemplateQuestionId = ?";
            case 18:
                // With no WHERE clause this clears typedAnswer on every answer, unlike case 19.
                return "UPDATE tblsurveyanswers SET typedAnswer = '' ";
            case 19:
                return "UPDATE tblSurveyAnswers SET typedAnswer = '' WHERE id = ? AND surveyTemplateQuestionId = ?";
            case 20:
                return "delete from tblSurveyAnswers";
            default:
                return "delete from tblSurveyQuestions";
        }
    }
}
