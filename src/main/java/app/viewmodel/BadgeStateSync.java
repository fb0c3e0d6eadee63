/*
 * Runs as a coroutine body that merges two counts from the view model's CountStore into BadgeState
 * pairs and writes each pair into the view model's mutableState. invoke builds a fresh copy
 * through create and starts it with Unit. invokeSuspend is a two-step state machine keyed on
 * label: step 0 starts the collection, and step 1 is reached only when a suspended collection
 * resumes.
 */
package app.viewmodel;

import app.complaints.CountStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Started by BadgeCountViewModel on its scope: keeps its BadgeState in step with the shared
 * CountStore, newCount from totalCount (the new complaints) and pendingCount from pendingCount (the
 * ones under review). Runs until the view model is cleared.
 */
public final class BadgeStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BadgeCountViewModel viewModel;
    /**
     * Resume point of invokeSuspend: 0 before the collection starts, 1 after it has started; any
     * other value throws.
     */
    public int label;

    public BadgeStateSync(BadgeCountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BadgeStateSync) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance, so label begins at 0; the value argument is not kept.
        return new BadgeStateSync(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CountStore countStore = this.viewModel.countStore;
                // Either count changing gives a new pair; equal pairs are not passed on again.
                Flow counts = FlowKt.combine(countStore.totalCount, countStore.pendingCount, new Function3<Object, Object, Object, Object>() {
                    @Override
                    public Object invoke(Object newCount, Object pendingCount, Object continuation) {
                        // Both counts arrive boxed as Number, so 3 and 1 become BadgeState(3, 1);
                        // the continuation argument goes unused because building the pair never
                        // suspends.
                        return new BadgeState(((Number) newCount).intValue(), ((Number) pendingCount).intValue());
                    }
                });
                FlowCollector collector = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        // Writes each pair straight into the state the view model exposes;
                        // returning Unit means emit itself never suspends.
                        BadgeStateSync.this.viewModel.mutableState.setValue(value);
                        return Unit.INSTANCE;
                    }
                };
                // label is set before collect so that a later resume lands in case 1 instead of
                // starting a second collection.
                this.label = 1;
                if (counts.collect(collector, this) == suspended) {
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
