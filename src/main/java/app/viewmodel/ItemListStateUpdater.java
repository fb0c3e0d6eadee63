package app.viewmodel;

import java.util.List;

import common.Unit;
import coroutine.context.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ListFactory;
import states.SecondaryEmpty;
import states.SecondaryItems;
import states.SecondaryLoading;
import states.SecondaryState;

/**
 * Turns each list emitted for the item list into a SecondaryState.
 */
public final class ItemListStateUpdater extends SuspendLambda implements Function2 {
    public Object items;
    public final ItemListViewModel owner;

    public ItemListStateUpdater(ItemListViewModel owner, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SecondaryState state;
        ListFactory.throwOnFailure(result);
        List items = (List) this.items;
        // While the list is still in SecondaryLoading, an empty emission is dropped, so the
        // loading state lasts until the request answers. Items must not be null.
        boolean isFirstLoad = this.owner.mutableLoadState.getValue() instanceof SecondaryLoading;
        if (isFirstLoad && items.isEmpty()) {
            return Unit.INSTANCE;
        }

        // After the first load, an empty list is shown as SecondaryEmpty.
        state = items.isEmpty() ? SecondaryEmpty.INSTANCE : new SecondaryItems(items);
        this.owner.mutableLoadState.updateState(null, state);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each invocation gets a fresh updater that carries the emitted list.
        ItemListStateUpdater updater = new ItemListStateUpdater(this.owner, completion);
        updater.items = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ItemListStateUpdater) this.create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }
}
