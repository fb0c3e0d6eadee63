package app.viewmodel;

import app.badge.DialogHelper;
import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import common.Unit;
import coroutine.context.Continuation;
import coroutines.channels.StateFlow;
import functions.Function2;
import lambdas.SuspendLambda;
import net.melsatia.HttpRequest;
import results.ListFactory;
import states.LoadingState;

/**
 * Loads the first complaint page (path segment "0") for the complaint list.
 */
public final class LoadFirstPageContinuation extends SuspendLambda implements Function2 {
    public final ComplaintListViewModel viewModel;

    public LoadFirstPageContinuation(ComplaintListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ListFactory.throwOnFailure($result);
        StateFlow loadState = this.viewModel.mutableLoadState;
        LoadingState loading = LoadingState.INSTANCE;
        // The state switches to LoadingState first, so ComplaintListStateUpdater drops empty
        // emissions until this request answers.
        loadState.updateState(null, loading);
        DialogHelper handler = new DialogHelper(5, this.viewModel);
        HttpRequest request = HttpRequest.create(ApiUrls.complaintBase);
        // ItemListViewModel uses segment "1" on the same base URL.
        request.appendPath("0");
        request.callback = new ResultDispatcher(18, handler);
        request.start();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object $result) {
        return new LoadFirstPageContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadFirstPageContinuation) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
