package app.viewmodel2;

import app.model.ErrorState;

public final class ReportUnknownErrorE extends E3.f_2 implements K3.p_2 {
    public final TransportViewModel viewModel;

    public ReportUnknownErrorE(TransportViewModel transportViewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object object, Object object2) {
        return ((ReportUnknownErrorE) l((C3.d_2) object2, (S3.r) object)).n(z3.i.a);
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new ReportUnknownErrorE(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        // Posts an empty-message error to carTypesData, the same value ParseCarTypeList posts when
        // a response cannot be read.
        this.viewModel.carTypesData.j(new ErrorState(""));
        return z3.i.a;
    }
}
