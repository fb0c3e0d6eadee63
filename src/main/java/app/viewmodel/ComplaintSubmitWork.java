package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import outcomes.Failure;

/**
 * Handles the reply to accepting a new complaint (POST complaintAccept, ActionLambda kind 0): an
 * accepted complaint leaves the new-complaints list, so the list is requested again; a refusal or
 * a failed request is sent on the view model's event flow as a Failure, which
 * LoadFeedbackContinuation shows as a message with a close button. (Guess: the shipped body is not
 * in the tree; this follows the view model's events and its refresh path.)
 */
public final class ComplaintSubmitWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComplaintListViewModel viewModel;
    public final boolean success;
    public final String message;
    public final int categoryId;
    public final int typeId;
    public int label;

    public ComplaintSubmitWork(ComplaintListViewModel viewModel, boolean success, String message, int categoryId, int typeId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.success = success;
        this.message = message;
        this.categoryId = categoryId;
        this.typeId = typeId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ComplaintSubmitWork) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComplaintSubmitWork(this.viewModel, this.success, this.message, this.categoryId, this.typeId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.success) {
                    // Back to LoadingState and page "0" again, as a refresh does.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirstPageContinuation(this.viewModel, null));
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (this.viewModel.events.emit(new Failure(false, this.message), this) == suspended) {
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
