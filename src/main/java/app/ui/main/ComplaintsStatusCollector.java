/*
 * Runs one coroutine that collects the badge-count view model's state flow and hands every value
 * to ResultHandler kind 0, bound to the fragment. It uses plain collect, not collectLatest, so
 * each value is handled to the end before the next one is taken. label is 0 before collecting and
 * 1 on resume, and any other value throws.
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
import app.viewmodel.BadgeCountViewModel;

/**
 * Launched by ComplaintsFragment on its view lifecycle scope: each new pair of badge counts
 * (BadgeCountViewModel.state) rebuilds the two complaint tabs through ResultHandler kind 0.
 */
public final class ComplaintsStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComplaintsFragment fragment;
    public int label;

    public ComplaintsStatusCollector(ComplaintsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always goes through create, so each launch starts from a new instance with label
        // 0.
        return ((ComplaintsStatusCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComplaintsStatusCollector(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the suspending collect, so a resume skips straight to
                // the result check.
                this.label = 1;
                Flow counts = ((BadgeCountViewModel) this.fragment.viewModel.getValue()).state;
                // collect is called on the Flow itself; it returns a non-suspended value only when
                // the flow finishes without suspending.
                if (counts.collect(new ResultHandler(0, this.fragment), this) == suspended) {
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
