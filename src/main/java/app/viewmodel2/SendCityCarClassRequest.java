package app.viewmodel2;

import net.melsatia.HttpRequest;
import app.core.ApiUrls;

public final class SendCityCarClassRequest extends E3.f_2 implements K3.p_2 {
    public final int carClassId;
    public final int cityId;
    public final TransportViewModel viewModel;

    public SendCityCarClassRequest(int i, int i2, C3.d_2 continuation, TransportViewModel transportViewModel) {
        super(2, continuation);
        this.cityId = i;
        this.carClassId = i2;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object object, Object object2) {
        return ((SendCityCarClassRequest) l((C3.d_2) object2, (S3.r) object)).n(z3.i.a);
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new SendCityCarClassRequest(this.cityId, this.carClassId, continuation, this.viewModel);
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        HttpRequest create = HttpRequest.create(ApiUrls.dispatchDriver);
        // Parameters are added city first, then car class. The reply goes to the kind 1
        // dispatcher, so its response is parsed as car types.
        create.addParam(String.valueOf(this.cityId));
        create.addParam(String.valueOf(this.carClassId));
        create.callback = this.viewModel.carTypesCallback;
        create.send();
        return z3.i.a;
    }
}
