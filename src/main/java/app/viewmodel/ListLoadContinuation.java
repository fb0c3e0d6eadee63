/*
 * A coroutine body that turns a fetched complaint list into the list view model's state and, for a
 * non-empty list, updates the shared CountStore. null maps to a new NullState, an empty list to
 * EmptyState, and a non-empty list to ItemsState after the store is updated.
 */
package app.viewmodel;

import java.util.List;

import app.complaints.CountStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model.EmptyState;
import app.model.ItemsState;
import app.model.ListState;
import app.model.NullState;

public final class ListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComplaintListViewModel viewModel;
    public final List items;

    public ListLoadContinuation(ComplaintListViewModel viewModel, List items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CountStore countStore = this.viewModel.countStore;
        MutableStateFlow loadState = this.viewModel.mutableLoadState;
        ListState state;
        // A null list gets a distinct state so the screen can show a no-data result separately
        // from an empty one.
        if (this.items == null) {
            state = new NullState();
        } else if (this.items.isEmpty()) {
            // The store is left unchanged here, so an empty list keeps the previous items and
            // totalCount.
            state = EmptyState.INSTANCE;
        } else {
            // The store is updated before the state is set. Example: 4 items go to updateItems,
            // totalCount becomes 4, then the state becomes ItemsState.
            countStore.updateItems(this.items);
            int size = this.items.size();
            countStore.totalCount.setValue(size);
            state = new ItemsState(this.items);
        }

        loadState.setValue(state);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies the captured list, so each launch works on the same list in a fresh
        // instance.
        return new ListLoadContinuation(this.viewModel, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ListLoadContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
