/*
 * Coroutine step that starts loading the count view model's data. It puts CountLoading into the
 * shared stateFlow, then asks the repository to fetch with argument 1, passing a kind-1
 * SurveyCallback. The view model launches it on construction and on each RefreshAction.
 */
package survey;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.model.CountLoading;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InitialStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyCountViewModel viewModel;

    public InitialStateLoader(SurveyCountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialStateLoader initialStateLoader = (InitialStateLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initialStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialStateLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        if (stateFlow != null) {
            stateFlow.setValue(CountLoading.INSTANCE);
            app.survey.SurveyRepository repository = this.viewModel.repository;
            // Kind 1 takes SurveyCallback's default branch: a null result becomes CountError, an
            // empty list CountEmpty and any other list CountList, and a non-null list is also
            // handed to the shared survey store.
            SurveyCallback callback = new SurveyCallback(this.viewModel, 1);
            repository.getClass();
            repository.fetchById(1, callback);
            return Unit.INSTANCE;
        }
        throw null;
    }
}
