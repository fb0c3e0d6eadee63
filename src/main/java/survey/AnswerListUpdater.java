/*
 * Coroutine step that turns a list delivered to it into the count view model's state. create makes
 * a fresh instance holding the list, and invoke runs that instance at once. invokeSuspend writes
 * CountEmpty or CountList to the shared stateFlow. It writes nothing while the state is still
 * CountLoading and the list is empty.
 */
package survey;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.List;

import app.model.CountEmpty;
import app.model.CountList;
import app.model.CountLoading;
import app.model.CountState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AnswerListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy built by create; invokeSuspend reads it back as a List.
     */
    public Object answers;
    public final SurveyCountViewModel viewModel;

    public AnswerListUpdater(SurveyCountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnswerListUpdater answerListUpdater = (AnswerListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        answerListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnswerListUpdater answerListUpdater = new AnswerListUpdater(this.viewModel, continuation);
        answerListUpdater.answers = obj;
        return answerListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List answers2 = (List) this.answers;
        boolean z = ((CountState) this.viewModel.stateFlow.getValue()) instanceof CountLoading;
        Unit unit = Unit.INSTANCE;
        // Examples: Loading with [] stays Loading; Loading with [a, b] gives CountList; CountList
        // with [] gives CountEmpty.
        if (!z || !answers2.isEmpty()) {
            MutableStateFlow stateFlow = this.viewModel.stateFlow;
            CountState queryString = answers2.isEmpty() ? CountEmpty.INSTANCE : new CountList(answers2);
            if (stateFlow != null) {
                stateFlow.setValue(queryString);
                return unit;
            }
            throw null;
        }
        return unit;
    }
}
