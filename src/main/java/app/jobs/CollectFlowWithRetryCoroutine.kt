/*
 * Loads the mistake list by collecting the repository flow into MistakesPageCollector, with
 * upstream work moved to IO. For a retry it first marks an existing SuccessState as refreshing.
 */
package app.jobs

import app.data.loadMistakes
import app.model.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Loads the mistake list; any failure is handed to LoadFailureHandler on the main thread.
class CollectFlowWithRetryCoroutine(private val isRetry: Boolean, private val owner: MistakesViewModel, private val loadNextPage: Function0<Unit>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            if (isRetry) {
                // Only a SuccessState gets isRefreshing set, and any other state passes through
                // unchanged.
                owner.state.update { current ->
                    if (current is SuccessState) {
                        current.copy(isRefreshing = true)
                    } else {
                        current
                    }
                }
            }
            owner.repository.loadMistakes()
                .flowOn(Dispatchers.IO)
                .collect(MistakesPageCollector(isRetry, owner, loadNextPage))
        } catch (e: Throwable) {
            // Any Throwable, including one from the collector, goes to LoadFailureHandler on the
            // main dispatcher.
            withContext(Dispatchers.Main) {
                LoadFailureHandler(owner, e, isRetry, loadNextPage).invoke(this)
            }
        }
    }
}
