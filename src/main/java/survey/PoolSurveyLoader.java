package survey;

import S3.r;

import app.badge.ResultDispatcher;

import app.core.ApiUrls;

import E3.f_2;

import K3.p_2;

import net.melsatia.HttpRequest;

import app.viewmodel.ActionLambda;

/**
 * Requests a pool's questions from ApiUrls.surveyPoolQuestions. Only surveyPoolId is sent, as a
 * string. surveyId is handed to ActionLambda with poolId for use when the reply arrives.
 */
public final class PoolSurveyLoader extends f_2 implements p_2 {
    public final int poolId;
    public final int surveyId;
    public final SurveyPoolViewModel viewModel;

    public PoolSurveyLoader(SurveyPoolViewModel viewModel, int i, int i2, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.poolId = i;
        this.surveyId = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        PoolSurveyLoader poolSurveyLoader = (PoolSurveyLoader) l((C3.d_2) obj2, (r) obj);
        z3.i unit = z3.i.a;
        poolSurveyLoader.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new PoolSurveyLoader(this.viewModel, this.poolId, this.surveyId, continuation);
    }

    @Override
    public final Object n(Object $result) {
        v1.a_2.K($result);
        SurveyPoolViewModel viewModel = this.viewModel;
        io.sentry.hints.e_2 repository = viewModel.repository;
        int poolId = this.poolId;
        // The reply reaches onLoaded through ResultDispatcher, and nothing here changes the state
        // flow.
        ActionLambda onLoaded = new ActionLambda(viewModel, this.surveyId, poolId, 1);
        repository.getClass();
        HttpRequest request = HttpRequest.create(ApiUrls.surveyPoolQuestions);
        request.putString("surveyPoolId", String.valueOf(poolId));
        request.callback = new ResultDispatcher(27, onLoaded);
        request.sendBody();
        return z3.i.a;
    }
}
