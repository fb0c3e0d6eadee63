package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Runs WatchSessionAction for the latest value of the counter store's mistake updates.
class WatchSessionCoroutine(private val owner: MistakesViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest cancels a still-running action as soon as a newer update arrives.
        owner.counterStore.mistakeUpdates.collectLatest { WatchSessionAction(owner).invoke(it) }
    }
}
