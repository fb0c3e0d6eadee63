/*
 * A suspend lambda that maps a received list onto the item list view model's secondary state.
 * create stores the list argument in items, invoke builds a fresh instance through create and runs
 * it, and invokeSuspend picks SecondaryItems for a non-empty list or SecondaryEmpty for an empty
 * one. While the state is still SecondaryLoading, an empty list is ignored.
 */
package app.viewmodel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.SecondaryEmpty;
import app.model.SecondaryItems;
import app.model.SecondaryLoading;
import app.model.SecondaryState;

public final class ItemListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ItemListViewModel owner;

    public ItemListStateUpdater(ItemListViewModel owner, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SecondaryState state;
        ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        boolean isFirstLoad = this.owner.mutableLoadState.getValue() instanceof SecondaryLoading;
        // Example: state SecondaryLoading and list [] keeps the loading state; state
        // SecondaryItems and list [] switches to SecondaryEmpty.
        if (isFirstLoad && items.isEmpty()) {
            return Unit.INSTANCE;
        }

        state = items.isEmpty() ? SecondaryEmpty.INSTANCE : new SecondaryItems(items);
        this.owner.mutableLoadState.setValue(state);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ItemListStateUpdater updater = new ItemListStateUpdater(this.owner, completion);
        // items is filled only here, so invokeSuspend relies on running on an instance made by
        // create.
        updater.items = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is only a success placeholder for throwOnFailure; the real input is the list stored
        // by create.
        return ((ItemListStateUpdater) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
