package survey;

import app.task.SortRemoval;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by viewmodel.ActionLambda 1 with the reply to taking a survey pool (PoolSurveyLoader):
 * the row at position leaves the new-surveys list and the server's message is shown
 * (SortRemoval, handled by SurveyDismissCollector). poolId is the pool that was asked for.
 */
public final class SurveyAnswerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyPoolViewModel viewModel;
    public final boolean success;
    public final String message;
    public final int position;
    public final int poolId;
    public int label;

    public SurveyAnswerContinuation(SurveyPoolViewModel viewModel, boolean success, String message, int position, int poolId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.success = success;
        this.message = message;
        this.position = position;
        this.poolId = poolId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SurveyAnswerContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SurveyAnswerContinuation(this.viewModel, this.success, this.message, this.position, this.poolId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // surveyFlow keeps no buffer, so this waits until the screen's collector takes it.
                if (this.viewModel.surveyFlow.emit(new SortRemoval(this.position, this.message, this.success), this) == suspended) {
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
