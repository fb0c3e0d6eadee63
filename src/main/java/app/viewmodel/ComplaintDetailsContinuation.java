package app.viewmodel;

import app.model.ComplaintDetailsModel;
import app.state.ComplaintDetailsReady;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands the loaded details of a tapped complaint (StateCallback kind 0, from ReloadContinuation's
 * request) to the screen: it emits ComplaintDetailsReady on the view model's event flow, which
 * ComplaintDetailsNavigator turns into the complaint screen. A failed request (null details) opens
 * nothing and the list stays as it is.
 */
public final class ComplaintDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComplaintDetailsModel model;
    public final ItemListViewModel viewModel;
    public int label;

    public ComplaintDetailsContinuation(ComplaintDetailsModel model, ItemListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ComplaintDetailsContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComplaintDetailsContinuation(this.model, this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.model == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                // The event flow keeps no replay, so this waits until the screen's collector takes it.
                if (this.viewModel.events.emit(new ComplaintDetailsReady(this.model), this) == suspended) {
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
