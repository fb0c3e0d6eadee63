/*
 * Handles a survey answer radio button changing state. On every change it resets the button's
 * background. When the button becomes checked, it records the answer id in the fragment and runs
 * the DAO's insert statement for it. It then either shows the fragment's free-text EditText right
 * after this option (answer type 1), or moves it to the end of the group, hides and clears it, and
 * runs the delete statement. Last, it posts an empty survey_answer_selected fragment result so
 * listeners on that key learn that a selection happened.
 */
package app.survey.ui;

import app.complaint.SurveyAnswersDao;
import app.complaint.SurveyAnswerEntry;
import app.complaint.WriteStatement;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import app.core.AppGlobals;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SurveyAnswerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton button;
    public final SurveyQuestionFragment fragment;
    public final SurveyAnswerEntry answer;
    /**
     * Index of this option within the RadioGroup; the EditText is inserted just after it.
     */
    public final int position;

    public SurveyAnswerCheckListener(
            RadioButton button, SurveyQuestionFragment fragment, SurveyAnswerEntry answer, int position) {
        this.button = button;
        this.fragment = fragment;
        this.answer = answer;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int answerId = this.answer.id;

        // Applied on both check and uncheck, so a button losing its selection returns to this
        // background, while a newly checked one switches to a second drawable below.
        this.button.setBackgroundResource(2131165373);
        if (isChecked) {
            // The fragment's position field receives the answer id, not an index; the delete
            // branch reads it back.
            fragment.position = answerId;
            button.setBackgroundResource(2131165374);

            AppGlobals companion = MyApplication.Companion;
            SurveyAnswersDao answerDao = AppGlobals.getDatabase().surveyAnswerDao();
            MyDB_Impl database = (MyDB_Impl) answerDao.database;
            // Room guard: throws if a suspending transaction is active on this thread.
            database.assertNotSuspendingTransaction();
            WriteStatement statement = (WriteStatement) answerDao.insertStatement;
            // The statement is borrowed from the DAO and must be handed back; the outer finally
            // releases it even if the update throws.
            SupportSQLiteStatement sqlStatement = statement.acquire();
            // Both placeholders are bound to the same answer id.
            sqlStatement.bindLong(1, (long) answerId);
            sqlStatement.bindLong(2, (long) answerId);

            try {
                // setTransactionSuccessful is reached only if the update succeeds; endTransaction
                // in the finally block then commits, or rolls back when that call was skipped.
                database.beginTransaction();
                try {
                    sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                statement.release(sqlStatement);
            }

            // Options of type 1 get the free-text field placed next to them.
            if (answer.type == 1) {
                ViewParent parent = ((EditText) fragment.getBinding().editText).getParent();
                ViewGroup parentGroup;
                // A View can have only one parent, so the EditText is detached from wherever it
                // sits before it is added again.
                if (parent instanceof ViewGroup) {
                    parentGroup = (ViewGroup) parent;
                } else {
                    parentGroup = null;
                }

                // Once detached it is added at position + 1; for example, with position 2 it goes
                // to index 3, directly after this option.
                if (parentGroup != null) {
                    parentGroup.removeView((EditText) fragment.getBinding().editText);
                }

                ((RadioGroup) fragment.getBinding().radioGroup).addView((EditText) fragment.getBinding().editText, position + 1, fragment.createOptionLayoutParams());
                ((EditText) fragment.getBinding().editText).setVisibility(0);
            } else {
                // For other types, the EditText is moved to the last child of the group, set to
                // GONE and emptied so no old text stays behind.
                ViewParent parent = ((EditText) fragment.getBinding().editText).getParent();
                ViewGroup parentGroup;
                if (parent instanceof ViewGroup) {
                    parentGroup = (ViewGroup) parent;
                } else {
                    parentGroup = null;
                }

                if (parentGroup != null) {
                    parentGroup.removeView((EditText) fragment.getBinding().editText);
                }

                ((RadioGroup) fragment.getBinding().radioGroup).addView((EditText) fragment.getBinding().editText, ((RadioGroup) fragment.getBinding().radioGroup).getChildCount(), fragment.createOptionLayoutParams());
                ((EditText) fragment.getBinding().editText).setVisibility(8);
                ((EditText) fragment.getBinding().editText).setText("");

                answerDao = AppGlobals.getDatabase().surveyAnswerDao();
                // This equals this answer's id, stored in fragment.position above before the
                // insert.
                int selectedId = fragment.position;
                int questionId = fragment.questionId;
                database = (MyDB_Impl) answerDao.database;
                database.assertNotSuspendingTransaction();
                statement = (WriteStatement) answerDao.deleteStatement;
                sqlStatement = statement.acquire();
                // Binds the answer id and then the fragment's questionId to the delete statement's
                // two placeholders.
                sqlStatement.bindLong(1, (long) selectedId);
                sqlStatement.bindLong(2, (long) questionId);

                try {
                    database.beginTransaction();
                    try {
                        sqlStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(sqlStatement);
                }
            }

            // getActivity returns null once the fragment is detached, and in that case no result
            // is posted.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    Bundle result = new Bundle();
                    // The bundle carries no data; the key alone signals that an answer was chosen.
                    fragmentManager.setFragmentResult("survey_answer_selected", result);
                }
            }
        }

    }
}
