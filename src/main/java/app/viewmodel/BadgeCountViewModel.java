package app.viewmodel;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import app.complaints.CountStore;
import coroutines.channels.StateFlow;
import coroutines.channels.SuspendAdapter;
import scopes.CoroutineLauncher;

/**
 * Holds the badge counters read from the shared CountStore.
 */
public final class BadgeCountViewModel extends ViewModel {
    public final CountStore countStore;
    public final StateFlow mutableState;
    public final SuspendAdapter state;

    public BadgeCountViewModel(CountStore countStore) {
        this.countStore = countStore;
        // Starts at (0, 0) so collectors have a value before the first update arrives.
        this.mutableState = new StateFlow(new BadgeState(0, 0));
        this.state = new SuspendAdapter(mutableState, 1);
        CoroutineLauncher.launch(P_2.g(this), null, new RideController(this, null), 3);
    }
}
