package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

// Reloads the pending list whenever the counter store reports a changed value.
class AwaitResponseCoroutine(private val owner: PendingMistakesViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Repeats of the same value are skipped, so only a changed count forces a reload.
        owner.counterStore.pendingUpdates.distinctUntilChanged().collect {
            owner.load(true)
        }
    }
}
