package app.viewmodel2;

import net.melsatia.HttpRequest;
import app.core.ApiUrls;

public final class SendCancelCarRequest extends E3.f_2 implements K3.p_2 {
    public final int cityId;
    public final TransportViewModel viewModel;

    public SendCancelCarRequest(int i, C3.d_2 continuation, TransportViewModel transportViewModel) {
        super(2, continuation);
        this.cityId = i;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object object, Object object2) {
        return ((SendCancelCarRequest) l((C3.d_2) object2, (S3.r) object)).n(z3.i.a);
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new SendCancelCarRequest(this.cityId, continuation, this.viewModel);
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        HttpRequest create = HttpRequest.create(ApiUrls.dispatchWaiting);
        // The city id is sent as decimal text and is the only parameter. The reply goes to the
        // kind 2 dispatcher, so it is parsed as a driver list.
        create.addParam(String.valueOf(this.cityId));
        create.callback = this.viewModel.driversCallback;
        create.send();
        return z3.i.a;
    }
}
