/*
 * Runs as a restartable coroutine body. invoke copies it through create and runs it, and
 * invokeSuspend hands the list view model's effect flow to collectLatest. When a new effect
 * arrives, collectLatest cancels the handler that is still running for the previous one. label
 * lets a resume after suspension skip the collection step.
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
 * Launched by SurveyListFragment on its view lifecycle scope: each effect of the new-surveys list
 * (SurveyPoolViewModel.surveyState, e.g. SortRemoval once a pool was taken) goes to
 * SurveyDismissCollector, which drops the row and shows the server's message.
 */
public final class ViewLifecycleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only at start, to reach the view model and to give the dismiss handler its fragment.
     */
    public final SurveyListFragment fragment;
    /**
     * 0 until collection starts and 1 afterwards; any other value is rejected in invokeSuspend.
     */
    public int label;

    public ViewLifecycleCollector(SurveyListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance per invocation keeps each launch's label separate.
        return ((ViewLifecycleCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewLifecycleCollector(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows a failure carried into the first run before anything is collected.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before suspending, so the resume that ends collection lands in
                // case 1 instead of collecting again.
                if (FlowKt.collectLatest(this.fragment.getViewModel().surveyState, new SurveyDismissCollector(this.fragment, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed once collection stopped: a failure from the flow or the handler surfaces
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Guards against resuming a body that was never started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
