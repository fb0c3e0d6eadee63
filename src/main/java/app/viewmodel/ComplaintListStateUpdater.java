package app.viewmodel;

import java.util.List;

import common.Unit;
import coroutine.context.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ListFactory;
import states.EmptyState;
import states.ItemsState;
import states.ListState;
import states.LoadingState;

/**
 * Turns each list emitted for the complaint list into a load state.
 */
public final class ComplaintListStateUpdater extends SuspendLambda implements Function2 {
    public Object items;
    public final ComplaintListViewModel viewModel;

    public ComplaintListStateUpdater(ComplaintListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        ListState state;
        ListFactory.throwOnFailure(r);
        List items = (List) this.items;
        // While the first page is still loading, an empty emission is dropped. This keeps the
        // loading state until the page request answers. Items must not be null.
        boolean isFirstLoad = this.viewModel.mutableLoadState.getValue() instanceof LoadingState;
        if (isFirstLoad && items.isEmpty()) {
            return Unit.INSTANCE;
        }

        // After the first load, an empty list is shown as EmptyState.
        state = (!items.isEmpty()) ? new ItemsState(items) : EmptyState.INSTANCE;
        this.viewModel.mutableLoadState.updateState(null, state);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        // Each invocation gets a fresh instance that carries the emitted list.
        ComplaintListStateUpdater r = new ComplaintListStateUpdater(this.viewModel, $completion);
        r.items = value;
        return r;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ComplaintListStateUpdater) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }
}
