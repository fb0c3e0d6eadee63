/*
 * Reacts to survey screen states as a coroutine block: invoke builds a fresh instance holding the
 * emitted state and runs invokeSuspend on it. States other than SurveySubmitted are ignored. On
 * SurveySubmitted it hides the loading animation, flips back to child 0, resets the app holder's
 * stateFlow to 0 and triggers back navigation on the current activity. This undoes the loading
 * screen that SurveyLoadingRunnable set up.
 */
package app.survey.ui;

import kotlin.ResultKt;
import app.core.AppGlobals;
import kotlin.Unit;
import app.binding.SurveyScreenBinding;
import app.dialog2.ShapeStateHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import state.SurveyState;
import state.SurveySubmitted;

import android.widget.ViewFlipper;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SurveyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State for this run; create sets it before invokeSuspend reads it.
     */
    public Object value;
    public final SurveyQuestionFragment2 fragment;

    public SurveyStateCollector(SurveyQuestionFragment2 surveyQuestionFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = surveyQuestionFragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SurveyState surveyState = (SurveyState) obj;
        // invokeSuspend never suspends, so invoke returns Unit right after calling it, without
        // checking for a suspended result.
        SurveyStateCollector surveyStateCollector = (SurveyStateCollector) create(surveyState, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        surveyStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        SurveyStateCollector surveyStateCollector = new SurveyStateCollector(this.fragment, continuation);
        surveyStateCollector.value = state;
        return surveyStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before the state is examined.
        ResultKt.throwOnFailure(result);
        if (!((SurveyState) this.value instanceof SurveySubmitted)) {
            return Unit.INSTANCE;
        }
        SurveyScreenBinding shapeStateHolder = this.fragment.binding;
        if (shapeStateHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CustomLottieView) shapeStateHolder.loadingView).hideAnimation();
        SurveyScreenBinding shapeStateHolder2 = this.fragment.binding;
        if (shapeStateHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewFlipper) shapeStateHolder2.stateFlipper).setDisplayedChild(0);
        // The application-wide flow is reset to 0 first; onBackPressed on the current activity
        // then leaves the survey screen.
        MutableStateFlow stateFlow = MyApplication.Companion.getAppHolder().stateFlow;
        Integer valueOf = 0;
        stateFlow.setValue(valueOf);
        AppGlobals.getActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
