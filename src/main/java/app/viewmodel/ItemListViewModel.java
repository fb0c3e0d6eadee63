/*
 * A view model for the secondary item list that keeps its state in a StateFlow starting at
 * SecondaryLoading and one-off events in a SharedFlow. On construction it launches the secondary
 * load and ItemListEventsContinuation in its own scope. onAction re-runs that load for a refresh,
 * requests details for a selected code, and ignores every other action. The load, assign and
 * detail coroutines write mutableLoadState directly, while observers use loadState and eventFlow.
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
import app.state.RefreshAction;
import app.state.SelectCodeAction;
import app.model.SecondaryLoading;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ItemListViewModel extends ViewModel {
    public final DialogOptions repository;
    public final CountStore countStore;
    public final MutableStateFlow mutableLoadState;
    public final kotlinx.coroutines.flow.StateFlow loadState;
    public final MutableSharedFlow events;
    public final kotlinx.coroutines.flow.SharedFlow eventFlow;

    public ItemListViewModel(DialogOptions repository, CountStore countStore) {
        this.repository = repository;
        this.countStore = countStore;
        this.mutableLoadState = StateFlowKt.MutableStateFlow(SecondaryLoading.INSTANCE);
        this.loadState = FlowKt.asStateFlow(this.mutableLoadState);
        // With no replay and no buffer, an emit waits until every current subscriber has taken the
        // value, and a value emitted with no subscriber is dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
        // Launched after every field is set, so the load sees the initial SecondaryLoading state
        // and an assigned event flow.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSecondaryContinuation(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemListEventsContinuation(this, null));
    }

    public final void onAction(ListAction action) {
        if (action instanceof RefreshAction) {
            // A refresh repeats the start-up load, which puts the state back to SecondaryLoading
            // before requesting page "1".
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSecondaryContinuation(this,
                            null));
        } else {
            // Any action that is neither a refresh nor a code selection returns without effect.
            if (!(action instanceof SelectCodeAction)) {
                return;
            }

            SelectCodeAction reportAction = (SelectCodeAction) action;
            int reportId = reportAction.code;
            // The selected code is used as the report id appended to the detail request path.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadContinuation(this, reportId, null));
        }
    }
}
