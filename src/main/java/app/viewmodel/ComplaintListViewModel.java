/*
 * A view model for the complaint list that keeps the load state in a StateFlow starting at
 * LoadingState and one-off events in a SharedFlow. On construction it launches the first-page load
 * and LoadEventsContinuation in its own scope, and both are cancelled when the view model is
 * cleared. onAction re-runs the first-page load for a refresh, launches a submit coroutine for a
 * complaint item, and ignores every other action. The load, update and submit coroutines in this
 * package write mutableLoadState directly, while the screen reads loadState and eventFlow.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.state.ListAction;
import app.complaints.CountStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import data.DialogOptions;
import kotlinx.coroutines.flow.FlowKt;
import app.model.LoadingState;
import app.state.RefreshAction;
import app.complaint.actions.ComplaintItemAction;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ComplaintListViewModel extends ViewModel {
    public final DialogOptions repository;
    public final CountStore countStore;
    public final MutableStateFlow mutableLoadState;
    public final kotlinx.coroutines.flow.StateFlow loadState;
    public final MutableSharedFlow events;
    public final kotlinx.coroutines.flow.SharedFlow eventFlow;

    public ComplaintListViewModel(DialogOptions repository, CountStore countStore) {
        this.repository = repository;
        this.countStore = countStore;
        this.mutableLoadState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.loadState = FlowKt.asStateFlow(this.mutableLoadState);
        // No replay and no extra buffer: an emit suspends until every current subscriber has taken
        // the value, and a value emitted with no subscriber is lost.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
        // Both launches come after the fields are set, so the coroutines see an initialised state
        // and event flow.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirstPageContinuation(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEventsContinuation(this, null));
    }

    public final void onAction(ListAction action) {
        // A refresh repeats the start-up load, which resets the state to LoadingState before it
        // requests again.
        if (action instanceof RefreshAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirstPageContinuation(this, null));
        } else {
            // Any action that is neither a refresh nor a complaint item ends here with no effect.
            if (!(action instanceof ComplaintItemAction)) {
                return;
            }

            ComplaintItemAction submitAction = (ComplaintItemAction) action;
            int reasonId = submitAction.complaintId;
            int typeId = submitAction.position;
            // The action's complaintId becomes the continuation's complaintId and its position
            // becomes the continuation's reasonId, whatever the local names say.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComplaintSubmitContinuation(
                            this, reasonId, typeId, null));
        }
    }
}
