/*
 * Runs one coroutine that collects the complaint list view model's event flow and passes each
 * event to a ComplaintDetailsNavigator. collectLatest cancels the handling of an earlier event if
 * a newer one arrives while it is still running. The body has a single suspension point, and label
 * records the step: 0 for not started and 1 for resuming after the collection.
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

/**
 * Launched by ComplaintsFragment2 on its view lifecycle scope: each navigation event of the
 * complaints-under-review list (ItemListViewModel.eventFlow, e.g. loaded complaint details) goes
 * to ComplaintDetailsNavigator.
 */
public final class ComplaintNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComplaintsFragment2 fragment;
    public int label;

    public ComplaintNavigationCollector(ComplaintsFragment2 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create and runs it, so every launch gets its
        // own label and shares no state with this instance.
        return ((ComplaintNavigationCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComplaintNavigationCollector(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call that may suspend, so the resume lands in case 1 and
                // does not collect a second time.
                this.label = 1;
                Flow events = this.fragment.getViewModel().eventFlow;
                if (FlowKt.collectLatest(events, new ComplaintDetailsNavigator(this.fragment, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed result, such as a cancellation of the collection, is
                // rethrown here, and the coroutine ends with it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
