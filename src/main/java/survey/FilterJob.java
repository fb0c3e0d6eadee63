/*
 * Coroutine body with no suspension point, which is why it keeps no label: invoking it copies it
 * through create, then writes one new state at once and returns Unit. Running it twice sets the
 * same singleton twice, with no other effect.
 */
package survey;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import state.SurveySubmitted;

/**
 * Runs once the survey answers are accepted (DialogHelper kind 7): moves the questionnaire's
 * navigationState to SurveySubmitted, which SurveyStateCollector turns into going back.
 */
public final class FilterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyNavigationViewModel viewModel;

    public FilterJob(SurveyNavigationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the write, so navigationState is left unchanged on
        // failure.
        ResultKt.throwOnFailure(result);
        // This replaces whatever state was held, such as the open survey, so collectors next see
        // SurveySubmitted.
        this.viewModel.navigationState.setValue(SurveySubmitted.INSTANCE);
        return Unit.INSTANCE;
    }
}
