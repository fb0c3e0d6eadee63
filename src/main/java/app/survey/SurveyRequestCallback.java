/*
 * Bridges an HTTP call for a survey to a SurveyCallback by posting work to the app handler. A
 * failure posts a TaskRunnable built with 4 and the callback. A response hands its arguments, plus
 * the user id, token and phone number, to a SurveyResponseParser that runs on the handler.
 */
package app.survey;

import app.task.TaskRunnable;
import app.core.AppGlobals;
import net.melsatia.HttpCallback;

import net.melsatia.CallbackRunnable;

import survey.SurveyCallback;

public final class SurveyRequestCallback extends HttpCallback {
    public final int userId;
    public final String token;
    public final String phoneNumber;
    public final SurveyCallback callback;

    public SurveyRequestCallback(int i, String str, String str2, SurveyCallback surveyCallback) {
        this.userId = i;
        this.token = str;
        this.phoneNumber = str2;
        this.callback = surveyCallback;
    }

    @Override
    public final void onFailure(CallbackRunnable callbackRunnable, Exception exc) {
        AppGlobals.getHandler().post(new TaskRunnable(4, this.callback));
    }

    @Override
    public final void logEvent(CallbackRunnable callbackRunnable, Object... objArr) {
        AppGlobals.getHandler().post(new SurveyResponseParser(objArr, this.userId, this.token, this.phoneNumber, this.callback));
    }
}
