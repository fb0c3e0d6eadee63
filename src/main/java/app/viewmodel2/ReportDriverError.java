package app.viewmodel2;

import app.model.ErrorState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by the drivers dispatcher (ChannelDispatcher kind 2) when the drivers request fails.
 * The same as its siblings for the other two lists (ReportUnknownErrorH, ReportUnknownErrorE).
 */
public final class ReportDriverError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransportViewModel viewModel;

    public ReportDriverError(TransportViewModel transportViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportDriverError) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportDriverError(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Posts an empty-message error to driversData, the same value ParseDriverList posts when a
        // response cannot be read.
        this.viewModel.driversData.setValue(new ErrorState(""));
        return Unit.INSTANCE;
    }
}
