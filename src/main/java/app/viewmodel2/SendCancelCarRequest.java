/*
 * Coroutine body that sends the dispatchWaiting request for one city and routes the reply to the
 * view model's carTypesCallback, so the response is parsed into carTypesData. loadCarTypesByCity
 * launches it after resetting that LiveData to ListEmpty.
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

public final class SendCancelCarRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int cityId;
    public final TransportViewModel viewModel;

    public SendCancelCarRequest(int i, Continuation continuation, TransportViewModel transportViewModel) {
        super(2, continuation);
        this.cityId = i;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SendCancelCarRequest) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendCancelCarRequest(this.cityId, continuation, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HttpRequest create = HttpRequest.create(ApiUrls.dispatchWaiting);
        // The city id is sent as decimal text, so 12 becomes "12".
        create.addParam(String.valueOf(this.cityId));
        // The callback must be set before send so that the reply or failure reaches
        // ChannelDispatcher kind 1.
        create.callback = this.viewModel.carTypesCallback;
        create.send();
        return Unit.INSTANCE;
    }
}
