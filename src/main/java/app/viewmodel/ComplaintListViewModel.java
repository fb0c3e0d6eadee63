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
import states.LoadingState;
import states.RefreshAction;
import states.SubmitAction;

/**
 * Complaint list screen. Its load state starts as LoadingState and is exposed read-only through
 * loadState.
 */
public final class ComplaintListViewModel extends ViewModel {
    public final DialogOptions repository;
    public final CountStore countStore;
    public final StateFlow mutableLoadState;
    public final SuspendAdapter loadState;
    public final Channel events;
    public final SuspendAdapter eventFlow;

    public ComplaintListViewModel(DialogOptions repository, CountStore countStore) {
        this.repository = repository;
        this.countStore = countStore;
        this.mutableLoadState = new StateFlow(LoadingState.INSTANCE);
        this.loadState = new SuspendAdapter(this.mutableLoadState, 1);
        // A one-off event channel, exposed to collectors as eventFlow.
        this.events = ChannelFactory.create();
        this.eventFlow = new SuspendAdapter(this.events, 0);
        // The first-page load and a second coroutine both start as soon as the view model is
        // created.
        CoroutineLauncher.launch(P_2.g(this), null,
                new LoadFirstPageContinuation(this, null), 3);
        CoroutineLauncher.launch(P_2.g(this), null,
                new LoadEventsContinuation(this, null), 3);
    }

    public final void onAction(CloseUtils action) {
        // Refresh re-enters LoadingState and requests page "0" again.
        if (action instanceof RefreshAction) {
            CoroutineLauncher.launch(P_2.g(this), null,
                    new LoadFirstPageContinuation(this, null), 3);
        } else {
            // Any action other than RefreshAction or SubmitAction is ignored.
            if (!(action instanceof SubmitAction)) {
                return;
            }

            SubmitAction submitAction = (SubmitAction) action;
            int reasonId = submitAction.reasonId;
            int typeId = submitAction.complaintId;
            // The arguments fill the constructor's (complaintId, reasonId) slots in this order.
            CoroutineLauncher.launch(P_2.g(this), null,
                    new ComplaintSubmitContinuation(
                            this, reasonId, typeId, null), 3);
        }
    }
}
