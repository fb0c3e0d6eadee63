package survey;

import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;

import store.CountStore;

import uistate.OpenPoolAction;
import uistate.RefreshAction;
import uistate.SortLoading;

public final class SurveyPoolViewModel extends V_2 {
    public final CountStore countStore;
    public final io.sentry.hints.e_2 repository;
    public final V3.t_2 stateFlow;
    public final V3.p_2 surveyFlow;
    public final V3.m_2 surveyState;
    public final V3.m_2 visibleState;

    public SurveyPoolViewModel(io.sentry.hints.e_2 repository2, CountStore countStore2) {
        L3.h_2.e("repository", repository2);
        L3.h_2.e("countStore", countStore2);
        this.repository = repository2;
        this.countStore = countStore2;
        // The flow starts at SortLoading. OptionListUpdater relies on this to drop empty lists
        // until the first load reports.
        this.stateFlow = new V3.t_2(SortLoading.INSTANCE);
        this.visibleState = new V3.m_2(this.stateFlow, 1);
        this.surveyFlow = V3.q_2.a();
        this.surveyState = new V3.m_2(this.surveyFlow, 0);
        // Both coroutines start on the view model's scope as soon as it is built: the initial pool
        // load and OptionListCollector.
        S3.t_2.k(P_2.g(this), null, new InitialPoolLoader(this, null), 3);
        S3.t_2.k(P_2.g(this), null, new OptionListCollector(this, null), 3);
    }

    /**
     * Only RefreshAction and OpenPoolAction are handled, and any other action is ignored. Refresh
     * reruns the loader used at construction.
     */
    public final void onAction(io.sentry.config.a_2 sentryConfigSource) {
        if (sentryConfigSource instanceof RefreshAction) {
            S3.t_2.k(P_2.g(this), null, new InitialPoolLoader(this, null), 3);
        } else if (sentryConfigSource instanceof OpenPoolAction) {
            S3.t_2.k(P_2.g(this), null, new PoolSurveyLoader(this, ((OpenPoolAction) sentryConfigSource).poolId, ((OpenPoolAction) sentryConfigSource).surveyId, null), 3);
        }
    }
}
