/*
 * Runs as a restartable coroutine body. invoke makes a fresh copy through create and starts it.
 * invokeSuspend then passes the fragment's navigation flow to collectLatest, which cancels the
 * handler for an older state as soon as a newer one arrives. label records how far the body got,
 * so a resume after suspension goes straight to the end.
 */
package app.survey.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Launched by SurveyQuestionFragment2 on its view lifecycle scope: each questionnaire state
 * (SurveyNavigationViewModel.navigationState) goes to SurveyStateCollector, which leaves the
 * screen once the answers are sent.
 */
public final class SurveyNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only when the body starts, to reach the view model and to give the handler its
     * fragment.
     */
    public final SurveyQuestionFragment2 fragment;
    /**
     * 0 before the first run and 1 once collection has begun; any other value means the body was
     * resumed without being started.
     */
    public int label;

    public SurveyNavigationCollector(SurveyQuestionFragment2 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on its own instance, so a relaunch never shares label with an
        // earlier run.
        return ((SurveyNavigationCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SurveyNavigationCollector(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set before collecting, so a later resume lands in case 1; the suspended
                // marker is passed back up while the flow is still being collected.
                if (FlowKt.collectLatest(this.fragment.getViewModel().navigationState, new SurveyStateCollector(this.fragment, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after collection stopped: a failure from the flow or the handler is
                // rethrown here, otherwise the body finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
