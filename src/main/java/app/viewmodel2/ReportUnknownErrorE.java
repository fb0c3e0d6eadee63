/*
 * Coroutine body that ChannelDispatcher kind 1 launches when a car-types request fails. It
 * replaces carTypesData with ErrorState carrying an empty message. The parser posts the same value
 * for a malformed response, so observers cannot tell the two cases apart.
 */
package app.viewmodel2;

import app.model.ErrorState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportUnknownErrorE extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransportViewModel viewModel;

    public ReportUnknownErrorE(TransportViewModel transportViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportUnknownErrorE) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportUnknownErrorE(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching LiveData.
        ResultKt.throwOnFailure(obj);
        // The body is launched in the view model scope, so setValue is called on the main thread
        // as LiveData requires.
        this.viewModel.carTypesData.setValue(new ErrorState(""));
        return Unit.INSTANCE;
    }
}
