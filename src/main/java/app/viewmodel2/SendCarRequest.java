/*
 * Coroutine body that sends the dispatchAccepted request, which takes no parameters, and routes
 * the reply to serviceCallback. That is the kind 0 dispatcher, which parses and stores service
 * orders. loadServiceOrders launches it after resetting serviceOrdersData to ListEmpty.
 */
package app.viewmodel2;

import net.melsatia.HttpRequest;
import app.core.ApiUrls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendCarRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransportViewModel viewModel;

    public SendCarRequest(TransportViewModel transportViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SendCarRequest) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendCarRequest(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HttpRequest create = HttpRequest.create(ApiUrls.dispatchAccepted);
        // Set before send, so the response or failure is delivered to the service-orders handlers.
        create.callback = this.viewModel.serviceCallback;
        create.send();
        return Unit.INSTANCE;
    }
}
