package app.jobs

import app.data.loadPendingMistakes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// Loads the pending list on the IO dispatcher and hands every result to PendingPageCollector.
class SubmitRequestCoroutine(private val owner: PendingMistakesViewModel, private val isInitialLoad: Boolean) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only the repository flow runs on IO; PendingPageCollector receives results in the
        // caller's context.
        owner.repository.loadPendingMistakes()
            .flowOn(Dispatchers.IO)
            .collect(PendingPageCollector(isInitialLoad, owner))
    }
}
