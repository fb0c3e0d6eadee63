package app.jobs

import app.model.ErrorState
import app.model.PendingEmptyState
import app.model.PendingMistakesModel
import app.model.PendingSuccessState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives one accepted-mistakes load (SubmitRequestCoroutine). A list is shown (PendingEmptyState
 * for none) and its size becomes the second tab's badge count; a failure shows ErrorState with its
 * message. [isInitialLoad] tells a load started by a count change (true) from a pull-to-refresh
 * (false); both end the same way.
 */
class PendingPageCollector(
    private val isInitialLoad: Boolean,
    private val owner: PendingMistakesViewModel
) : FlowCollector<Result<List<PendingMistakesModel>>> {
    override suspend fun emit(value: Result<List<PendingMistakesModel>>) {
        value.onSuccess { items ->
            owner.state.value = if (items.isEmpty()) PendingEmptyState else PendingSuccessState(items)
            owner.counterStore.pendingCount.value = items.size
        }.onFailure { error ->
            owner.state.value = ErrorState(error.message ?: "")
        }
    }
}
