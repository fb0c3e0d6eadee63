/*
 * Coroutine body that starts one collection and then waits inside it for as long as that
 * collection runs. The label field records whether the body has already handed itself to
 * collectLatest, so a resume after suspension only rechecks the result and returns Unit instead of
 * starting over. The view model is the only shared state, and it is read for its countStore.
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
 * Launched by SurveyCountViewModel on its scope: collects the shared list of surveys to review
 * (countStore.pendingItems), latest value first, into AnswerListUpdater, which turns each list
 * into the review state.
 */
public final class AnswerListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyCountViewModel viewModel;
    /**
     * 0 before the collection starts and 1 once it has; any other value reaching invokeSuspend
     * throws.
     */
    public int label;

    public AnswerListCollector(SurveyCountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke copies the body through create, so a relaunch gets a fresh label of 0 rather
        // than reusing this one.
        return ((AnswerListCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnswerListCollector(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so if collectLatest suspends, the later resume
                // lands in case 1 and does not start a second collection.
                this.label = 1;
                if (FlowKt.collectLatest(this.viewModel.countStore.pendingItems, new AnswerListUpdater(this.viewModel, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached only when the collection ends or fails; a failure carried in result is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
