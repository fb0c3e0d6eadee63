package app.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.complaints.ApiClient
import app.model.LoadingState
import app.model.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the new-mistakes tab (MistakesFragment). [state] holds the list state, starting
 * at LoadingState; [errorMessages] carries messages to show; [refreshEvents] ticks after each
 * deletion. The list is loaded once on creation and again on every [reload].
 */
class MistakesViewModel(
    @JvmField val counterStore: MistakeCounterStore,
    @JvmField val repository: ApiClient
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<UiState>(LoadingState)

    @JvmField
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @JvmField
    val errorMessages = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        reload(false, null)
    }

    /**
     * Loads the list again. With [isRetry] a loaded list stays visible while it reloads. [onDone]
     * (may be null) runs once the load has finished, e.g. to stop a pull-to-refresh spinner.
     */
    fun reload(isRetry: Boolean, onDone: Function0<*>?) {
        viewModelScope.launch {
            CollectFlowWithRetryCoroutine(isRetry, this@MistakesViewModel) { onDone?.invoke() }.invoke(this)
        }
    }

    /** Deletes (accepts) the mistake with this id and drops it from the list. */
    fun deleteMistake(id: Int) {
        viewModelScope.launch {
            RemoveEntryCoroutine(this@MistakesViewModel, id).invoke(this)
        }
    }
}
