/*
 * Coroutine step that starts loading the pool view model's options. It first puts SortLoading into
 * the shared stateFlow. It then asks the repository to fetch with argument 0, passing a
 * DialogHelper built with 8 and the view model as the completion callback. The view model launches
 * it on construction and on each refresh.
 */
package survey;

import kotlin.ResultKt;

import app.badge.DialogHelper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.model.SortLoading;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InitialPoolLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyPoolViewModel viewModel;

    public InitialPoolLoader(SurveyPoolViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialPoolLoader initialPoolLoader = (InitialPoolLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initialPoolLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialPoolLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        if (stateFlow != null) {
            // Set before the fetch starts, so observers see a loading state first;
            // OptionListUpdater keeps that state while incoming lists are empty.
            stateFlow.setValue(SortLoading.INSTANCE);
            app.survey.SurveyRepository repository = this.viewModel.repository;
            DialogHelper onComplete = new DialogHelper(8, this.viewModel);
            repository.getClass();
            repository.fetchById(0, onComplete);
            return Unit.INSTANCE;
        }
        throw null;
    }
}
