/*
 * Reacts to survey effects. When the effect is an OpenSurvey, it puts the effect's ServiceRequest
 * into the arguments of a new SurveyQuestionFragment2 and opens that fragment on the current
 * activity through ApiRequests. Any other effect is ignored. invoke uses create to build a fresh
 * instance that holds the effect in result, then runs the body at once.
 */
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSurveyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The effect handed in through create; invokeSuspend reads it back and casts it to
     * SurveyEffect.
     */
    public Object result;

    public OpenSurveyAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OpenSurveyAction value2 = new OpenSurveyAction(2, continuation);
        value2.result = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; invoke always passes Unit, so on that path
        // this never throws.
        ResultKt.throwOnFailure(obj);
        SurveyEffect action = (SurveyEffect) this.result;
        if (action instanceof OpenSurvey) {
            TextUtils2.prepare();
            AppGlobals companion = MyApplication.Companion;
            Activity activity = AppGlobals.getActivity();
            ServiceRequest survey = ((OpenSurvey) action).call;
            // Throws before any fragment is built if the effect carries no request.
            Intrinsics.checkNotNullParameter(survey, "survey");
            Fragment fragment = new SurveyQuestionFragment2();
            Bundle bundle = new Bundle();
            // The request is stored under the key survey in the new fragment's arguments bundle.
            bundle.putParcelable("survey", survey);
            fragment.setArguments(bundle);
            ApiRequests.forFragment(activity, fragment).open();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SurveyEffect effect = (SurveyEffect) value;
        // create returns a new instance carrying the effect and leaves this instance's result
        // untouched.
        OpenSurveyAction action = (OpenSurveyAction) create(effect, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously instead of scheduling it; the body never suspends, so the
        // fragment is opened before Unit is returned.
        action.invokeSuspend(unit);
        return unit;
    }
}
