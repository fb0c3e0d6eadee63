/*
 * Coroutine body that sends the dispatchDriver request for a city and a car class and routes the
 * reply to driversCallback, whose handlers fill driversData. loadDriversByCityAndCarClass launches
 * it after resetting that LiveData to ListEmpty.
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

public final class SendCityCarClassRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int carClassId;
    public final int cityId;
    public final TransportViewModel viewModel;

    /**
     * The ints are stored as cityId and then carClassId, and create passes them back in the same
     * order.
     */
    public SendCityCarClassRequest(int i, int i2, Continuation continuation, TransportViewModel transportViewModel) {
        super(2, continuation);
        this.cityId = i;
        this.carClassId = i2;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SendCityCarClassRequest) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendCityCarClassRequest(this.cityId, this.carClassId, continuation, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HttpRequest create = HttpRequest.create(ApiUrls.dispatchDriver);
        // Parameters are added city first and car class second. For city 5 and class 2 they are
        // sent as "5" and then "2", so swapping these lines changes the request.
        create.addParam(String.valueOf(this.cityId));
        create.addParam(String.valueOf(this.carClassId));
        create.callback = this.viewModel.driversCallback;
        create.send();
        return Unit.INSTANCE;
    }
}
