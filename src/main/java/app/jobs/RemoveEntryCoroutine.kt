/*
 * Deletes one mistake through LoadPageCoroutine on IO, but only while the state holds a
 * SuccessState. On success it re-reads the state, which may have changed during the call, filters
 * out the id, sets totalCount to the new size and raises the pending count by one. On failure it
 * emits an error message. Both paths then emit a refresh event.
 */
package app.jobs

import app.model.EmptyState
import app.model.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes an entry from the loaded list after the repository confirmed the deletion.
class RemoveEntryCoroutine(private val owner: MistakesViewModel, private val itemId: Int) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val events = owner.refreshEvents
        val counterStore = owner.counterStore
        val entries = owner.state
        val current = entries.value
        if (current is SuccessState) {
            val result = withContext(Dispatchers.IO) {
                LoadPageCoroutine(owner, itemId).invoke(this)
            }
            result.onFailure { error ->
                owner.errorMessages.tryEmit(error.message ?: "خطا")
                events.tryEmit(Unit)
            }.onSuccess {
                val latest = entries.value
                val updated = if (latest is SuccessState) latest.items.filter { item -> item.id != itemId } else null
                if (updated != null) counterStore.totalCount.value = updated.size
                // The pending count rises even when the state is no longer a SuccessState and the
                // list is not changed.
                counterStore.setPendingCount(counterStore.pendingCount.value + 1)
                if (updated != null) entries.value = if (updated.isEmpty()) EmptyState else SuccessState(updated, false)
                events.tryEmit(Unit)
            }
        }
    }
}
