/*
 * Runs one coroutine that collects the new-complaints view model's event flow and hands each
 * one-off event to a LoadFeedbackContinuation. With collectLatest, a newer event cancels the
 * handling of the previous one if it has not finished. label is 0 before the collection starts and
 * 1 when the coroutine resumes after it, and any other value throws.
 */
package app.ui.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.viewmodel.ComplaintListViewModel;

/**
 * Launched by RefreshableListFragment on its view lifecycle scope: shows each one-off outcome of
 * the new-complaints list (ComplaintListViewModel.eventFlow, e.g. a failed accept) through
 * LoadFeedbackContinuation.
 */
public final class ComplaintOutcomeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshableListFragment fragment;
    public int label;

    public ComplaintOutcomeCollector(RefreshableListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a new instance bound to the same fragment, so each invoke runs its own
        // state machine from label 0.
        return ((ComplaintOutcomeCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComplaintOutcomeCollector(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before suspending so the resume takes case 1 and only checks the result.
                this.label = 1;
                // The view model is resolved through viewModel.getValue() when the coroutine
                // starts, not when this object is built.
                Flow events = ((ComplaintListViewModel) this.fragment.viewModel.getValue()).eventFlow;
                if (FlowKt.collectLatest(events, new LoadFeedbackContinuation(this.fragment, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
