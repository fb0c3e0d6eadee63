/*
 * Coroutine step that uploads the finished survey. It reads a survey id and all selected answers
 * from the local database on the running thread and turns the answers into a JSON array. It posts
 * them with surveyPoolId and surveyId to ApiUrls.surveyFinish, with a DialogHelper built with 7
 * and the navigation view model as the completion callback. Any throwable, including checked JSON
 * errors, is rethrown unchanged through sneakyThrow.
 */
package survey;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import kotlin.ResultKt;

import app.badge.DialogHelper;
import app.badge.ResultDispatcher;

import app.core.ApiUrls;
import app.core.AppGlobals;

import app.complaint.AddressHolder;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.util.ArrayList;

import model.SelectedAnswer;

import net.melsatia.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SurveyResponseUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int surveyPoolId;
    public final SurveyNavigationViewModel viewModel;

    public SurveyResponseUploader(SurveyNavigationViewModel viewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.surveyPoolId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SurveyResponseUploader surveyResponseUploader = (SurveyResponseUploader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        surveyResponseUploader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SurveyResponseUploader(this.viewModel, this.surveyPoolId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            app.survey.SurveyRepository repository = this.viewModel.repository;
            DialogHelper onComplete = new DialogHelper(7, this.viewModel);
            repository.getClass();
            AppGlobals appHolder = MyApplication.appHolder;
            AddressHolder questionDao = AppGlobals.getDatabase().surveyQuestionDao();
            // surveyId is the id column of the first row returned, or 0 when tblSurveyQuestions is
            // empty; the query has no ORDER BY, so which row comes first is left to SQLite.
            RoomSQLiteQuery idQuery = RoomSQLiteQuery.acquire("SELECT id FROM tblSurveyQuestions", 0);
            RoomDatabase database = (MyDB_Impl) questionDao.database;
            database.assertNotSuspendingTransaction();
            Cursor cursor = database.query(idQuery, null);
            int surveyId;
            try {
                surveyId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                idQuery.release();
            }
            AddressHolder answersDao = AppGlobals.getDatabase().surveyQuestionDao();
            RoomSQLiteQuery answersQuery = RoomSQLiteQuery.acquire(
                    "SELECT tblSurveyQuestions.id AS questionId, tblSurveyAnswers.id AS answerId, CASE WHEN tblSurveyAnswers.typedAnswer IS NULL THEN tblSurveyAnswers.text ELSE tblSurveyAnswers.typedAnswer END AS answerData FROM tblSurveyQuestions INNER JOIN tblSurveyAnswers ON tblSurveyQuestions.id = tblSurveyAnswers.surveyTemplateQuestionId WHERE tblSurveyAnswers.isSelected = 1", 0);
            RoomDatabase answersDatabase = (MyDB_Impl) answersDao.database;
            answersDatabase.assertNotSuspendingTransaction();
            // The read runs in a transaction that is marked successful only after every row is
            // read; endTransaction in the outer finally closes it either way.
            answersDatabase.beginTransaction();
            ArrayList<SelectedAnswer> answers;
            try {
                Cursor answersCursor = answersDatabase.query(answersQuery, null);
                try {
                    // Sized from getCount so the list does not grow while rows are added.
                    answers = new ArrayList<>(answersCursor.getCount());
                    while (answersCursor.moveToNext()) {
                        int questionId = answersCursor.getInt(0);
                        int answerId = answersCursor.getInt(1);
                        String answerData = answersCursor.isNull(2) ? null : answersCursor.getString(2);
                        answers.add(new SelectedAnswer(questionId, answerId, answerData));
                    }
                    answersDatabase.setTransactionSuccessful();
                } finally {
                    answersCursor.close();
                    answersQuery.release();
                }
            } finally {
                answersDatabase.endTransaction();
            }
            JSONArray jArray = new JSONArray();
            int length = answers.size();
            for (int i = 0; i < length; i++) {
                SelectedAnswer answer = answers.get(i);
                JSONObject jObject = new JSONObject();
                jObject.put("questionId", answer.questionId);
                jObject.put("answerId", answer.answerId);
                // org.json's put with a null value removes the key, so an answer whose answerData
                // is null is sent without an answerData field.
                jObject.put("answerData", answer.answerData);
                jArray.put(jObject);
            }
            HttpRequest request = HttpRequest.create(ApiUrls.surveyFinish);
            // Example: pool 5, first question id 12 and two selected answers send surveyPoolId 5,
            // surveyId 12 and a two-element surveyResponse array.
            request.put("surveyPoolId", this.surveyPoolId);
            request.put("surveyId", surveyId);
            request.put("surveyResponse", jArray);
            request.callback = new ResultDispatcher(29, onComplete);
            request.sendBody();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets this
            // line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
