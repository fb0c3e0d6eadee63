/*
 * Coroutine body that publishes a new pending list into a CountStore: it sets pendingItems to the
 * list and pendingCount to the list's size. invoke builds a fresh copy through create with the
 * given continuation, runs invokeSuspend directly and returns Unit. The two flow writes are
 * separate, so a collector can observe the new list before the new count.
 */
package app.survey;

import app.complaint.AddressHolder;
import app.complaints.CountStore;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AnswerListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddressHolder holder;
    /**
     * Typed as Object, but the constructor only accepts a List and create and invokeSuspend cast
     * it back to one.
     */
    public final Object items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnswerListUpdater answerListUpdater = (AnswerListUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        answerListUpdater.invokeSuspend(unit);
        return unit;
    }

    public AnswerListUpdater(AddressHolder addressHolder, List list, Continuation continuation) {
        super(2, continuation);
        this.holder = addressHolder;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnswerListUpdater(this.holder, (List) this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before either flow is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = ((CountStore) this.holder.target).pendingItems;
        stateFlow.getClass();
        stateFlow.setValue(this.items);
        ((CountStore) this.holder.target).pendingCount.setValue(Integer.valueOf(((List) this.items).size()));
        return Unit.INSTANCE;
    }
}
