package survey;

import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;

import store.CountStore;

import uistate.CountLoading;
import uistate.RefreshAction;
import uistate.SubmitPhoneAction;

public final class SurveyCountViewModel extends V_2 {
    public final CountStore countStore;
    public final io.sentry.hints.e_2 repository;
    public final V3.t_2 stateFlow;
    public final V3.p_2 surveyFlow;
    public final V3.m_2 surveyState;
    public final V3.m_2 visibleState;

    public SurveyCountViewModel(io.sentry.hints.e_2 repository2, CountStore countStore2) {
        L3.h_2.e("repository", repository2);
        L3.h_2.e("countStore", countStore2);
        this.repository = repository2;
        this.countStore = countStore2;
        // The flow starts at CountLoading. AnswerListUpdater relies on this to drop empty lists
        // until the first load reports.
        this.stateFlow = new V3.t_2(CountLoading.INSTANCE);
        this.visibleState = new V3.m_2(this.stateFlow, 1);
        this.surveyFlow = V3.q_2.a();
        this.surveyState = new V3.m_2(this.surveyFlow, 0);
        // Both coroutines start on the view model's scope as soon as it is built: the initial load
        // and AnswerListCollector.
        S3.t_2.k(P_2.g(this), null, new InitialStateLoader(this, null), 3);
        S3.t_2.k(P_2.g(this), null, new AnswerListCollector(this, null), 3);
    }

    /**
     * Only RefreshAction and SubmitPhoneAction are handled, and any other action is ignored.
     * Refresh reruns the loader used at construction.
     */
    public final void onAction(io.sentry.config.a_2 sentryConfigSource) {
        if (sentryConfigSource instanceof RefreshAction) {
            S3.t_2.k(P_2.g(this), null, new InitialStateLoader(this, null), 3);
        } else if (sentryConfigSource instanceof SubmitPhoneAction) {
            S3.t_2.k(P_2.g(this), null, new PhoneNumberSubmitter(this, ((SubmitPhoneAction) sentryConfigSource).request, null), 3);
        }
    }
}
