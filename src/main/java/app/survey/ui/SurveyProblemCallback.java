package app.survey.ui;

import androidx.fragment.app.FragmentActivity;

import app.model.ServiceRequest;
import app.support.SupportDataFormatter;
import app.support.util.TextUtils2;
import app.ui2.StringCallback;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the problem text typed into the text-entry dialog that the questionnaire's menu icon
 * opens (SurveyClickListener 1), and sends it to support with the survey's details (section
 * "survey"). This is case 20 of the R8-merged app.task.ActionAdapter (its onValueSelected).
 */
public final class SurveyProblemCallback implements StringCallback {
    public final SurveyQuestionFragment2 fragment;

    public SurveyProblemCallback(SurveyQuestionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        SurveyQuestionFragment2 fragment = this.fragment;
        // The survey is set in onCreate; a problem sent before that throws.
        ServiceRequest survey = fragment.survey;
        if (survey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("survey");
            throw null;
        }
        int status = survey.status;
        // Status 0 and 1 get fixed labels; any other value is sent as its number, e.g. 2 becomes
        // "2".
        String statusText = status != 0 ? status != 1 ? String.valueOf(status) : "پذیرفته شده" : "جدید";
        String supportText = SupportDataFormatter.buildSupportData(MapsKt.mapOf(
                new Pair("SURVEY_POOL_ID", String.valueOf(survey.poolId)),
                new Pair("SURVEY_ID", String.valueOf(survey.surveyId)),
                new Pair("SURVEY_NAME", survey.name),
                new Pair("SURVEY_POOL_NAME", survey.poolName),
                new Pair("PHONE", TextUtils2.addZeroFirst(survey.phone)),
                new Pair("STATUS", statusText),
                new Pair("SAVE_DATE", survey.saveDate),
                new Pair("PROBLEM", problem)), "survey");
        // requireActivity throws if the fragment is detached, so sending needs an attached
        // fragment.
        FragmentActivity activity = fragment.requireActivity();
        if (fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SupportDataFormatter.sendSupportMessage(activity, supportText, fragment.binding.root);
    }
}
