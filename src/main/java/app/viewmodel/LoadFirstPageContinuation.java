/*
 * A coroutine body that starts a load of the first complaint page. It first sets the list view
 * model's state to LoadingState, then sends a request to complaintBase with path segment "0". The
 * reply goes through a ResultDispatcher to a DialogHelper bound to the view model. invoke runs a
 * fresh instance built by create.
 */
package app.viewmodel;

import app.badge.DialogHelper;
import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.melsatia.HttpRequest;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model.LoadingState;

public final class LoadFirstPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComplaintListViewModel viewModel;

    public LoadFirstPageContinuation(ComplaintListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutableStateFlow loadState = this.viewModel.mutableLoadState;
        LoadingState loading = LoadingState.INSTANCE;
        // Loading is set before the request, so while the reply is pending the state updater
        // ignores empty lists and the screen shows loading rather than stale content.
        loadState.setValue(loading);
        DialogHelper handler = new DialogHelper(5, this.viewModel);
        HttpRequest request = HttpRequest.create(ApiUrls.complaintBase);
        // Segment "0" selects this list's page on the shared base URL, while the secondary list
        // uses "1".
        request.appendPath("0");
        request.callback = new ResultDispatcher(18, handler);
        request.start();
        // The coroutine ends once the request starts; the state changes again only when the
        // callback runs.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object $result, Continuation completion) {
        return new LoadFirstPageContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadFirstPageContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
