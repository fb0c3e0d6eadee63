package app.survey.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.cybevik.operator.app.MyApplication;

import app.core.AppGlobals;
import app.model.ServiceRequest;
import app.support.ApiRequests;
import app.support.util.TextUtils2;
import app.survey.state.OpenSurvey;
import app.survey.state.SurveyEffect;
import C3.d_2;
import E3.f_2;
import K3.p_2;

/**
 * Effect handler. Only OpenSurvey acts: it opens SurveyQuestionFragment2 with the survey parcelled
 * under "survey". Other effects are ignored.
 */
public final class OpenSurveyAction extends f_2 implements p_2 {
    public Object result;

    public OpenSurveyAction(int arity, d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final d_2 l(d_2 continuation, Object value) {
        // Each effect gets a fresh instance, so emissions never share the result field.
        OpenSurveyAction value2 = new OpenSurveyAction(2, continuation);
        value2.result = value;
        return value2;
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        SurveyEffect action = (SurveyEffect) this.result;
        if (action instanceof OpenSurvey) {
            TextUtils2.prepare();
            AppGlobals companion = MyApplication.Companion;
            Activity activity = AppGlobals.getActivity();
            ServiceRequest survey = ((OpenSurvey) action).call;
            L3.h_2.e("survey", survey);
            Fragment fragment = new SurveyQuestionFragment2();
            Bundle bundle = new Bundle();
            bundle.putParcelable("survey", survey);
            fragment.setArguments(bundle);
            ApiRequests.forFragment(activity, fragment).open();
        }

        return z3.i.a;
    }

    @Override
    public final Object j(Object value, Object continuation) {
        SurveyEffect effect = (SurveyEffect) value;
        // Builds a new instance per effect and runs it at once. The return value is always unit.
        OpenSurveyAction action = (OpenSurveyAction) l((d_2) continuation, effect);
        z3.i unit = z3.i.a;
        action.n(unit);
        return unit;
    }
}
