/*
 * A coroutine body that starts a load of the secondary item list. It sets the state to
 * SecondaryLoading, requests complaintBase with path segment "1", and routes the reply through a
 * ResultDispatcher to a kind 1 StateCallback. That callback launches ItemsAssignContinuation with
 * the returned list.
 */
package app.viewmodel;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.melsatia.HttpRequest;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model.SecondaryLoading;

public final class LoadSecondaryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListViewModel viewModel;

    public LoadSecondaryContinuation(ItemListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadSecondaryContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadSecondaryContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow loadState = this.viewModel.mutableLoadState;
        SecondaryLoading loading = SecondaryLoading.INSTANCE;
        // Loading is set first so that, until the reply arrives, the state updater keeps it in
        // place when an empty list arrives.
        loadState.setValue(loading);
        // Kind 1 picks the list branch of StateCallback; kind 0 would cast the reply to
        // ComplaintDetailsModel instead.
        StateCallback callback = new StateCallback(this.viewModel, 1);
        HttpRequest request = HttpRequest.create(ApiUrls.complaintBase);
        request.appendPath("1");
        request.callback = new ResultDispatcher(19, callback);
        // The coroutine returns right after the request starts, so the result lands later through
        // the callback.
        request.start();
        return Unit.INSTANCE;
    }
}
