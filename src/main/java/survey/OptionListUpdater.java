/*
 * Coroutine step that turns a list delivered to it into the pool view model's SortOption state.
 * create puts the list into a fresh instance and invoke runs it at once. invokeSuspend then writes
 * SortEmpty for an empty list or SortList otherwise. It leaves the state alone when the state is
 * still SortLoading and the list is empty.
 */
package survey;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import app.model.SortEmpty;
import app.model.SortList;
import app.model.SortLoading;
import app.model.SortOption;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OptionListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object answers;
    public final SurveyPoolViewModel viewModel;

    public OptionListUpdater(SurveyPoolViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OptionListUpdater optionListUpdater = (OptionListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        optionListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OptionListUpdater optionListUpdater = new OptionListUpdater(this.viewModel, continuation);
        optionListUpdater.answers = obj;
        return optionListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List answers2 = (List) this.answers;
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        // Example: SortLoading with an empty list returns without a write, so the loading state is
        // not turned into SortEmpty; SortList with an empty list does become SortEmpty.
        boolean z = ((SortOption) stateFlow.getValue()) instanceof SortLoading;
        Unit unit = Unit.INSTANCE;
        if (!z || !answers2.isEmpty()) {
            SortOption value2 = answers2.isEmpty() ? SortEmpty.INSTANCE : new SortList(answers2);
            if (stateFlow != null) {
                stateFlow.setValue(value2);
                return unit;
            }
            throw null;
        }
        return unit;
    }
}
