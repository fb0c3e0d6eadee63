package app.jobs

import app.model.SuccessState
import kotlinx.coroutines.coroutineScope

/**
 * Handles one new-mistakes count from the counter store (WatchSessionCoroutine): when it differs
 * from the number of rows shown, the list is reloaded as a refresh, keeping the shown rows until
 * the new ones arrive. A count equal to the shown rows (the store follows every load and
 * deletion) does nothing.
 */
class WatchSessionAction(private val owner: MistakesViewModel) {
    suspend operator fun invoke(count: Int) {
        val shown = (owner.state.value as? SuccessState)?.items?.size ?: 0
        if (count != shown) {
            coroutineScope {
                CollectFlowWithRetryCoroutine(true, owner) {}.invoke(this)
            }
        }
    }
}
