package survey;

import S3.r;

import app.badge.DialogHelper;

import E3.f_2;

import K3.p_2;

import uistate.SortLoading;

/**
 * Resets the pool state to SortLoading, then requests the list with a DialogHelper built with this
 * view model as the completion handler.
 */
public final class InitialPoolLoader extends f_2 implements p_2 {
    public final SurveyPoolViewModel viewModel;

    public InitialPoolLoader(SurveyPoolViewModel viewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        InitialPoolLoader initialPoolLoader = (InitialPoolLoader) l((C3.d_2) obj2, (r) obj);
        z3.i unit = z3.i.a;
        initialPoolLoader.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new InitialPoolLoader(this.viewModel, continuation);
    }

    @Override
    public final Object n(Object $result) {
        v1.a_2.K($result);
        V3.t_2 stateFlow = this.viewModel.stateFlow;
        if (stateFlow != null) {
            // SortLoading is set before the request starts, so it can't overwrite a result that
            // arrives first.
            stateFlow.h(null, SortLoading.INSTANCE);
            io.sentry.hints.e_2 repository = this.viewModel.repository;
            DialogHelper onComplete = new DialogHelper(8, this.viewModel);
            repository.getClass();
            io.sentry.hints.e_2.h(0, onComplete);
            return z3.i.a;
        }
        throw null;
    }
}
