package survey;

import S3.r;

import E3.f_2;

import K3.p_2;

import uistate.CountLoading;

/**
 * Resets the count state to CountLoading, then requests the list with a kind-1 SurveyCallback.
 * That callback replaces the state with CountError, CountEmpty or CountList.
 */
public final class InitialStateLoader extends f_2 implements p_2 {
    public final SurveyCountViewModel viewModel;

    public InitialStateLoader(SurveyCountViewModel viewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        InitialStateLoader initialStateLoader = (InitialStateLoader) l((C3.d_2) obj2, (r) obj);
        z3.i unit = z3.i.a;
        initialStateLoader.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new InitialStateLoader(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object $result) {
        v1.a_2.K($result);
        V3.t_2 stateFlow = this.viewModel.stateFlow;
        if (stateFlow != null) {
            // CountLoading is set before the request starts, so it can't overwrite a result that
            // arrives first.
            stateFlow.h(null, CountLoading.INSTANCE);
            io.sentry.hints.e_2 repository = this.viewModel.repository;
            SurveyCallback callback = new SurveyCallback(this.viewModel, 1);
            repository.getClass();
            io.sentry.hints.e_2.h(1, callback);
            return z3.i.a;
        }
        throw null;
    }
}
