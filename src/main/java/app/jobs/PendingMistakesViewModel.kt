package app.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.complaints.ApiClient
import app.model.LoadingState
import app.model.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the accepted-mistakes tab (MistakeListFragment) and of the mistake detail screen
 * (its save-result submit, ApplyCounterUpdateCoroutine). [state] holds the list state, starting
 * at LoadingState, then PendingSuccessState / PendingEmptyState / ErrorState. The list is loaded
 * whenever the store's pending count changes (AwaitResponseCoroutine, which also makes the first
 * load) and on every [load].
 */
class PendingMistakesViewModel(
    @JvmField val counterStore: MistakeCounterStore,
    @JvmField val repository: ApiClient
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<UiState>(LoadingState)

    init {
        viewModelScope.launch {
            AwaitResponseCoroutine(this@PendingMistakesViewModel).invoke(this)
        }
    }

    /** Loads the list again; [isInitialLoad] is false for a pull-to-refresh. */
    fun load(isInitialLoad: Boolean) {
        viewModelScope.launch {
            SubmitRequestCoroutine(this@PendingMistakesViewModel, isInitialLoad).invoke(this)
        }
    }
}
