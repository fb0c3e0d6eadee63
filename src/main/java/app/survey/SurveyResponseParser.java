/*
 * Parses a survey response from the first callback argument, stores its questions, answers and
 * optional actions through Room DAOs, and reports to a SurveyCallback. On success the callback
 * receives a ServiceRequest built from surveyInfo and the caller's user id, token and phone
 * number. Each question and answer is inserted in its own transaction, while actions replace the
 * stored set inside one outer transaction. A false success flag or any exception inside the try
 * leads to a null result instead.
 */
package app.survey;

import app.complaint.AddressHolder;
import app.complaint.InsertAdapter;
import app.complaint.SurveyActionsDao;
import app.complaint.SurveyActionEntry;
import app.complaint.SurveyAnswerEntry;
import app.complaint.SurveyQuestionEntry;
import app.complaint.SurveyAnswersDao;
import app.core.AppGlobals;
import app.model.ServiceRequest;

import androidx.room.RoomDatabase;

import io.sentry.Sentry;

import ir.cybevik.operator.dataBase.MyDB_Impl;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import survey.SurveyCallback;

public final class SurveyResponseParser implements Runnable {
    public final Object[] args;
    public final int userId;
    public final String token;
    public final String phoneNumber;
    public final SurveyCallback callback;

    public SurveyResponseParser(Object[] objArr, int i, String str, String str2, SurveyCallback surveyCallback) {
        this.args = objArr;
        this.userId = i;
        this.token = str;
        this.phoneNumber = str2;
        this.callback = surveyCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final Object[] objArr = this.args;
        final int userId = this.userId;
        final String token = this.token;
        final SurveyCallback surveyCallback = this.callback;
        String phoneNumber = this.phoneNumber;
        // This check sits outside the try, so a null phone number throws to the handler and the
        // callback is never invoked.
        Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
        try {
            // A null or non-object first argument makes the JSONObject constructor throw, and an
            // empty argument array throws on the index; both end in the catch block with a null
            // result.
            String response = String.valueOf(objArr[0]);
            JSONObject responseJson = new JSONObject(response);
            boolean success = responseJson.getBoolean("success");
            // Its value is unused, but a missing message field still throws here and is handled as
            // a failure.
            responseJson.getString("message");
            // When success is false, nothing is stored and the callback receives null.
            if (success) {
                JSONObject data = responseJson.getJSONObject("data");
                JSONArray questions = data.getJSONArray("questions");
                JSONArray answers = data.getJSONArray("answers");
                // Only actions is optional; a missing questions, answers or surveyInfo entry
                // throws and yields null.
                JSONArray actions = data.optJSONArray("actions");
                JSONObject surveyInfo = data.getJSONObject("surveyInfo");
                String saveDate = surveyInfo.getString("saveDate");
                Intrinsics.checkNotNullExpressionValue(saveDate, "getString(...)");
                int surveyId = surveyInfo.getInt("surveyId");
                String surveyTemplateId = surveyInfo.getString("surveyTemplateId");
                Intrinsics.checkNotNullExpressionValue(surveyTemplateId, "getString(...)");
                String surveyName = surveyInfo.getString("surveyName");
                Intrinsics.checkNotNullExpressionValue(surveyName, "getString(...)");
                String description = surveyInfo.getString("description");
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                ServiceRequest serviceRequest = new ServiceRequest(userId, token, phoneNumber, 0, saveDate, surveyId, surveyTemplateId, surveyName, description);
                int questionCount = questions.length();
                for (int i = 0; i < questionCount; i++) {
                    JSONObject questionJson = questions.getJSONObject(i);
                    int questionId = questionJson.getInt("id");
                    int questionTemplateId = questionJson.getInt("surveyTemplateId");
                    String questionText = questionJson.getString("questaion");
                    Intrinsics.checkNotNullExpressionValue(questionText, "getString(...)");
                    // Every question takes its survey id from surveyInfo rather than from the
                    // question object, so all stored questions share the response's surveyId.
                    int questionSurveyId = surveyInfo.getInt("surveyId");
                    SurveyQuestionEntry surveyQuestionEntry = new SurveyQuestionEntry(questionText, questionId, questionTemplateId, questionSurveyId);
                    // Each question commits separately, so if a later question fails to parse, the
                    // earlier ones stay stored even though the callback receives null.
                    AddressHolder questionDao = AppGlobals.getDatabase().getFailureReasonDao();
                    RoomDatabase database = (MyDB_Impl) questionDao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((InsertAdapter) questionDao.insertAdapter).insert(surveyQuestionEntry);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                int answerCount = answers.length();
                for (int i = 0; i < answerCount; i++) {
                    JSONObject answerJson = answers.getJSONObject(i);
                    int answerId = answerJson.getInt("id");
                    int answerTemplateId = answerJson.getInt("surveyTemplateId");
                    int answerQuestionId = answerJson.getInt("surveyTemplateQuestionId");
                    String answerText = answerJson.getString("text");
                    Intrinsics.checkNotNullExpressionValue(answerText, "getString(...)");
                    int answerType = answerJson.getInt("type");
                    // Each answer is stored with 0 and an empty string as its last two constructor
                    // arguments, whatever the response contains.
                    SurveyAnswerEntry surveyAnswerEntry = new SurveyAnswerEntry(answerId, answerTemplateId, answerQuestionId, answerText, answerType, 0, "");
                    SurveyAnswersDao answerDao = AppGlobals.getDatabase().getTripDao();
                    RoomDatabase database = (MyDB_Impl) answerDao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((InsertAdapter) answerDao.insertAdapter).insert(surveyAnswerEntry);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                // An absent actions array leaves the stored actions untouched, while an empty
                // array clears them all.
                if (actions != null) {
                    // stored actions are replaced by the ones in the response
                    SurveyActionsDao actionsDao = AppGlobals.getDatabase().getServiceTypeDao();
                    RoomDatabase actionsDatabase = (MyDB_Impl) actionsDao.database;
                    // This outer transaction wraps the clear and every insert; if any action fails
                    // to parse, it ends without being marked successful, so the clear rolls back
                    // and the previous actions stay.
                    actionsDatabase.beginTransaction();
                    try {
                        actionsDao.clear();
                        int actionCount = actions.length();
                        for (int i = 0; i < actionCount; i++) {
                            JSONObject actionJson = actions.getJSONObject(i);
                            int actionId = actionJson.getInt("id");
                            int actionAnswerId = actionJson.getInt("answerId");
                            String actionLabel = actionJson.getString("actionLabel");
                            Intrinsics.checkNotNullExpressionValue(actionLabel, "getString(...)");
                            String actionValue = actionJson.getString("value");
                            Intrinsics.checkNotNullExpressionValue(actionValue, "getString(...)");
                            SurveyActionEntry surveyActionEntry = new SurveyActionEntry(actionLabel, actionId, actionAnswerId, actionValue);
                            SurveyActionsDao actionDao = AppGlobals.getDatabase().getServiceTypeDao();
                            RoomDatabase database = (MyDB_Impl) actionDao.database;
                            database.assertNotSuspendingTransaction();
                            // These nested begin and end calls join the outer transaction, so
                            // their inserts are kept only if the outer transaction is marked
                            // successful after the loop.
                            database.beginTransaction();
                            try {
                                ((InsertAdapter) actionDao.insertAdapter).insert(surveyActionEntry);
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        }
                        actionsDatabase.setTransactionSuccessful();
                    } finally {
                        actionsDatabase.endTransaction();
                    }
                }
                // Invoked only after all storage is done; if the callback itself throws, the catch
                // block invokes it again with null.
                surveyCallback.invoke(serviceRequest);
            } else {
                surveyCallback.invoke(null);
            }
        } catch (Exception e) {
            // Parse and database errors are printed and reported to Sentry, and rows already
            // inserted are not removed.
            e.printStackTrace();
            Sentry.captureException(e);
            surveyCallback.invoke(null);
        }
    }
}
