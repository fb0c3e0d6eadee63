/*
 * Coroutine body that starts one collection over the shared survey list and suspends inside it for
 * as long as that collection lasts. It follows the same two-step label scheme as the review-list
 * collector, but reads items rather than pendingItems and hands each list to OptionListUpdater. A
 * resume after suspension only checks the result and returns.
 */
package survey;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Launched by SurveyPoolViewModel on its scope: collects the shared survey list
 * (countStore.items), latest value first, into OptionListUpdater, which turns each list into
 * the "new surveys" state.
 */
public final class OptionListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyPoolViewModel viewModel;
    /**
     * 0 until the collection begins and 1 after; other values mean resume was called without
     * invoke.
     */
    public int label;

    public OptionListCollector(SurveyPoolViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The copy made by create starts at label 0, so each launch runs its own collection.
        return ((OptionListCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OptionListCollector(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting the label first makes a resume after suspension enter case 1 instead of
                // collecting again.
                this.label = 1;
                if (FlowKt.collectLatest(this.viewModel.countStore.items, new OptionListUpdater(this.viewModel, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Only hit once the collection finishes or fails, and a failure is rethrown from
                // result.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
