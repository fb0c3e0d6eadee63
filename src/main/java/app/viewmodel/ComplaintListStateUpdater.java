/*
 * A suspend lambda that maps a received list onto the complaint list view model's load state.
 * create stores the list argument in items, invoke builds a fresh instance through create and runs
 * it, and invokeSuspend picks ItemsState for a non-empty list or EmptyState for an empty one.
 * While the state is still LoadingState, an empty list is ignored.
 */
package app.viewmodel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.EmptyState;
import app.model.ItemsState;
import app.model.ListState;
import app.model.LoadingState;

public final class ComplaintListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ComplaintListViewModel viewModel;

    public ComplaintListStateUpdater(ComplaintListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        ListState state;
        ResultKt.throwOnFailure(r);
        List items = (List) this.items;
        // Example: state LoadingState and list [] leaves the spinner state untouched; state
        // ItemsState and list [] switches to EmptyState.
        boolean isFirstLoad = this.viewModel.mutableLoadState.getValue() instanceof LoadingState;
        if (isFirstLoad && items.isEmpty()) {
            return Unit.INSTANCE;
        }

        state = (!items.isEmpty()) ? new ItemsState(items) : EmptyState.INSTANCE;
        this.viewModel.mutableLoadState.setValue(state);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ComplaintListStateUpdater r = new ComplaintListStateUpdater(this.viewModel, $completion);
        // items is filled only here, so invokeSuspend relies on running on an instance made by
        // create.
        r.items = value;
        return r;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The argument passed to invokeSuspend is only a success placeholder for throwOnFailure;
        // the real input is the list stored by create.
        return ((ComplaintListStateUpdater) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
