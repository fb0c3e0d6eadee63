package app.viewmodel;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import actions.CloseUtils;
import app.complaints.CountStore;
import coroutines.channels.Channel;
import coroutines.channels.ChannelFactory;
import coroutines.channels.StateFlow;
import coroutines.channels.SuspendAdapter;
import data.DialogOptions;
import scopes.CoroutineLauncher;
import states.RefreshAction;
import states.ReportAction;
import states.SecondaryLoading;

/**
 * Item list screen. Its load state starts as SecondaryLoading, which matches what
 * ItemListStateUpdater checks for.
 */
public final class ItemListViewModel extends ViewModel {
    public final DialogOptions repository;
    public final CountStore countStore;
    public final StateFlow mutableLoadState;
    public final SuspendAdapter loadState;
    public final Channel events;
    public final SuspendAdapter eventFlow;

    public ItemListViewModel(DialogOptions repository, CountStore countStore) {
        this.repository = repository;
        this.countStore = countStore;
        this.mutableLoadState = new StateFlow(SecondaryLoading.INSTANCE);
        this.loadState = new SuspendAdapter(this.mutableLoadState, 1);
        // A one-off event channel, exposed to collectors as eventFlow.
        this.events = ChannelFactory.create();
        this.eventFlow = new SuspendAdapter(this.events, 0);
        // The list load and a second coroutine both start as soon as the view model is created.
        CoroutineLauncher.launch(P_2.g(this), null,
                new LoadSecondaryContinuation(this, null), 3);
        CoroutineLauncher.launch(P_2.g(this), null,
                new ItemListEventsContinuation(this, null), 3);
    }

    public final void onAction(CloseUtils action) {
        // Refresh re-enters SecondaryLoading and requests segment "1" again.
        if (action instanceof RefreshAction) {
            CoroutineLauncher.launch(P_2.g(this), null,
                    new LoadSecondaryContinuation(this,
                            null), 3);
        } else {
            // Any action other than RefreshAction or ReportAction is ignored.
            if (!(action instanceof ReportAction)) {
                return;
            }

            ReportAction reportAction = (ReportAction) action;
            int reportId = reportAction.reportId;
            // A report reload fetches the details without changing the list's load state.
            CoroutineLauncher.launch(P_2.g(this), null,
                    new ReloadContinuation(this, reportId, null), 3);
        }
    }
}
