/*
 * A coroutine body that requests the detail for one report by appending its id to
 * complaintDetailBase. The reply goes through a ResultDispatcher to a kind 0 StateCallback, which
 * launches ComplaintDetailsContinuation with it. invoke runs a fresh instance built by create,
 * which copies the view model and report id.
 */
package app.viewmodel;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import net.melsatia.HttpRequest;
import kotlin.jvm.functions.Function2;

public final class ReloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListViewModel viewModel;
    public final int reportId;

    public ReloadContinuation(ItemListViewModel viewModel, int reportId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.reportId = reportId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReloadContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReloadContinuation(this.viewModel, this.reportId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unlike the list loads, no loading state is set here, so the current list state stays as
        // it is while the detail loads.
        ResultKt.throwOnFailure(result);
        StateCallback callback = new StateCallback(this.viewModel, 0);
        HttpRequest request = HttpRequest.create(ApiUrls.complaintDetailBase);
        // Example: reportId 42 appends segment "42" to the detail base URL.
        request.appendPath(String.valueOf(reportId));
        request.callback = new ResultDispatcher(20, callback);
        request.start();
        return Unit.INSTANCE;
    }
}
