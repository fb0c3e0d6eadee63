package app.jobs

import app.model.AllMistakesModel
import app.model.EmptyState
import app.model.SuccessState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives a loaded new-mistakes list (CollectFlowWithRetryCoroutine): shows it, or EmptyState
 * for none, makes its size the first tab's badge count, then runs [loadNextPage] (the caller's
 * "load finished" callback, e.g. stopping the pull-to-refresh spinner). A refresh ([isRetry])
 * and a first load end the same way: the refreshing mark goes with the new list.
 */
class MistakesPageCollector(
    private val isRetry: Boolean,
    private val owner: MistakesViewModel,
    private val loadNextPage: Function0<Unit>
) : FlowCollector<List<AllMistakesModel>> {
    override suspend fun emit(value: List<AllMistakesModel>) {
        owner.state.value = if (value.isEmpty()) EmptyState else SuccessState(value, false)
        owner.counterStore.totalCount.value = value.size
        loadNextPage()
    }
}
