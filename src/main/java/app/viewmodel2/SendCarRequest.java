package app.viewmodel2;

import net.melsatia.HttpRequest;
import app.core.ApiUrls;

public final class SendCarRequest extends E3.f_2 implements K3.p_2 {
    public final TransportViewModel viewModel;

    public SendCarRequest(TransportViewModel transportViewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object object, Object object2) {
        return ((SendCarRequest) l((C3.d_2) object2, (S3.r) object)).n(z3.i.a);
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new SendCarRequest(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        HttpRequest create = HttpRequest.create(ApiUrls.dispatchAccepted);
        // The reply goes to the kind 0 dispatcher, so a response is parsed as service orders and a
        // failure reports a service error.
        create.callback = this.viewModel.serviceCallback;
        create.send();
        return z3.i.a;
    }
}
