/*
 * A coroutine body that turns a fetched list into the item list view model's state and, when the
 * list has entries, records them in the shared CountStore. null maps to a new SecondaryNull, an
 * empty list to SecondaryEmpty, and a non-empty list to SecondaryItems.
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
import app.model.SecondaryEmpty;
import app.model.SecondaryItems;
import app.model.SecondaryNull;
import app.model.SecondaryState;

public final class ItemsAssignContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListViewModel viewModel;
    public final List items;

    public ItemsAssignContinuation(ItemListViewModel viewModel, List items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ItemsAssignContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemsAssignContinuation(this.viewModel, this.items, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CountStore countStore = this.viewModel.countStore;
        MutableStateFlow loadState = this.viewModel.mutableLoadState;
        SecondaryState state;
        // A null list, which StateCallback passes through unchanged, gets its own state so the
        // screen can tell no data apart from an empty result.
        if (this.items == null) {
            state = new SecondaryNull();
        } else if (this.items.isEmpty()) {
            // The count store is not touched here, so an empty result keeps the previous
            // pendingItems and pendingCount.
            state = SecondaryEmpty.INSTANCE;
        } else {
            // The store is updated before the state changes. Example: a list of 3 sets
            // pendingItems to it and pendingCount to 3, then the state becomes SecondaryItems.
            countStore.pendingItems.setValue(this.items);
            int size = this.items.size();
            countStore.pendingCount.setValue(size);
            state = new SecondaryItems(this.items);
        }

        // Exactly one state is written in every branch.
        loadState.setValue(state);
        return Unit.INSTANCE;
    }
}
