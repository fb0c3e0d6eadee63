/*
 * Holds the badge counts in a StateFlow that starts at BadgeState(0, 0) and exposes a read-only
 * view of it. On construction it launches BadgeStateSync with this view model in the view model
 * scope.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.complaints.CountStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BadgeCountViewModel extends ViewModel {
    public final CountStore countStore;
    public final MutableStateFlow mutableState;
    public final kotlinx.coroutines.flow.StateFlow state;

    public BadgeCountViewModel(CountStore countStore) {
        this.countStore = countStore;
        this.mutableState = StateFlowKt.MutableStateFlow(new BadgeState(0, 0));
        // Observers get this read-only view and cannot set the value themselves.
        this.state = FlowKt.asStateFlow(mutableState);
        // Launched after both flows are assigned, so the sync coroutine never sees them unset even
        // if it starts running immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BadgeStateSync(this, null));
    }
}
