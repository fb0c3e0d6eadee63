/*
 * Coroutine body that ChannelDispatcher kind 0 launches when a service-orders request fails. It
 * replaces serviceOrdersData with ErrorState carrying an empty message. A malformed response
 * produces the same value, so observers cannot tell the two cases apart.
 */
package app.viewmodel2;

import app.model.ErrorState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportUnknownErrorH extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransportViewModel viewModel;

    public ReportUnknownErrorH(TransportViewModel transportViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportUnknownErrorH) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportUnknownErrorH(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching LiveData.
        ResultKt.throwOnFailure(obj);
        // Launched in the view model scope, so this setValue runs on the main thread.
        this.viewModel.serviceOrdersData.setValue(new ErrorState(""));
        return Unit.INSTANCE;
    }
}
