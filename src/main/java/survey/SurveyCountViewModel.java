/*
 * View model behind the survey count screen. It owns a CountState stateFlow that starts at
 * CountLoading and is exposed read-only as visibleState; InitialStateLoader, SurveyCallback and
 * AnswerListUpdater write to it. The constructor starts the first load and an AnswerListCollector.
 * onAction launches a reload on RefreshAction or a PhoneNumberSubmitter on SubmitPhoneAction and
 * ignores other actions.
 */
package survey;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.complaints.CountStore;

import app.survey.state.SurveyAction;
import app.model.CountLoading;
import uistate.RefreshAction;
import uistate.SubmitPhoneAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SurveyCountViewModel extends ViewModel {
    public final CountStore countStore;
    public final app.survey.SurveyRepository repository;
    public final MutableStateFlow stateFlow;
    public final MutableSharedFlow surveyFlow;
    public final kotlinx.coroutines.flow.SharedFlow surveyState;
    public final kotlinx.coroutines.flow.StateFlow visibleState;

    public SurveyCountViewModel(app.survey.SurveyRepository repository2, CountStore countStore2) {
        Intrinsics.checkNotNullParameter(repository2, "repository");
        Intrinsics.checkNotNullParameter(countStore2, "countStore");
        this.repository = repository2;
        this.countStore = countStore2;
        // Assigned before the launches below, since the launched steps read and write stateFlow
        // through this view model.
        this.stateFlow = StateFlowKt.MutableStateFlow(CountLoading.INSTANCE);
        this.visibleState = FlowKt.asStateFlow(this.stateFlow);
        // No replay and no buffer with SUSPEND: an emit waits until every current subscriber has
        // taken the value, and a value emitted with no subscribers is dropped.
        this.surveyFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.surveyState = FlowKt.asSharedFlow(this.surveyFlow);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialStateLoader(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerListCollector(this, null));
    }

    public final void onAction(SurveyAction sentryConfigSource) {
        if (sentryConfigSource instanceof RefreshAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialStateLoader(this, null));
        } else if (sentryConfigSource instanceof SubmitPhoneAction) {
            // The action's request is passed on as it is, and each SubmitPhoneAction launches its
            // own submission even while an earlier one is still running.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneNumberSubmitter(this, ((SubmitPhoneAction) sentryConfigSource).request, null));
        }
    }
}
