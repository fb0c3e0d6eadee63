package app.viewmodel2;

import app.model.ErrorState;

public final class ReportUnknownErrorAlt extends E3.f_2 implements K3.p_2 {
    public final TransportViewModel viewModel;

    public ReportUnknownErrorAlt(TransportViewModel transportViewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object object, Object object2) {
        return ((ReportUnknownErrorAlt) l((C3.d_2) object2, (S3.r) object)).n(z3.i.a);
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new ReportUnknownErrorAlt(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        // Posts an empty-message error to the service orders data. This is the same value the
        // service orders parser posts when it cannot read a response.
        this.viewModel.serviceOrdersData.j(new ErrorState(""));
        return z3.i.a;
    }
}
