/*
 * Coroutine step that requests the questions of one survey pool. It sends surveyPoolId as a string
 * field to ApiUrls.surveyPoolQuestions. The reply goes through a ResultDispatcher to an
 * ActionLambda built with the view model, surveyId, poolId and 1. Unlike InitialPoolLoader it does
 * not touch stateFlow.
 */
package survey;

import kotlin.ResultKt;

import app.badge.ResultDispatcher;

import app.core.ApiUrls;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import net.melsatia.HttpRequest;

import app.viewmodel.ActionLambda;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PoolSurveyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int poolId;
    public final int surveyId;
    public final SurveyPoolViewModel viewModel;

    /**
     * i is the pool id and i2 the survey id; SurveyPoolViewModel passes OpenPoolAction.poolId and
     * then surveyId in that order.
     */
    public PoolSurveyLoader(SurveyPoolViewModel viewModel, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.poolId = i;
        this.surveyId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PoolSurveyLoader poolSurveyLoader = (PoolSurveyLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        poolSurveyLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PoolSurveyLoader(this.viewModel, this.poolId, this.surveyId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SurveyPoolViewModel viewModel = this.viewModel;
        app.survey.SurveyRepository repository = viewModel.repository;
        int poolId = this.poolId;
        // surveyId is not sent with the request; it only reaches the callback, together with
        // poolId.
        ActionLambda onLoaded = new ActionLambda(viewModel, this.surveyId, poolId, 1);
        repository.getClass();
        HttpRequest request = HttpRequest.create(ApiUrls.surveyPoolQuestions);
        // Example: pool 42 goes out as the string "42".
        request.putString("surveyPoolId", String.valueOf(poolId));
        request.callback = new ResultDispatcher(27, onLoaded);
        request.sendBody();
        return Unit.INSTANCE;
    }
}
