/*
 * Calls PublishEventCoroutine on the IO dispatcher. A reply whose flag is true updates two parts
 * of the view model's shared state: the pending counter, which is also written to preferences, and
 * the pending list. The callback gets false and the exception message, or "Error", for a failed
 * result. Otherwise it gets the returned flag and message, after any state changes.
 */
package app.jobs

import app.model.PendingEmptyState
import app.model.PendingSuccessState
import ir.cybevik.operator.app.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends the request; on success lowers the stored pending count and drops the handled entry from the list.
class ApplyCounterUpdateCoroutine(private val owner: PendingMistakesViewModel, private val pageIndex: Int, private val pageSize: Int, private val startOffset: Int, private val endOffset: Int, private val maxItems: Int, private val callback: Function2<Boolean, String, Unit>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
         val result = withContext(Dispatchers.IO) {
             PublishEventCoroutine(owner, pageIndex, pageSize, startOffset, endOffset, maxItems).invoke(this)
         }
         
         result.onFailure { callback.invoke(false, it.message ?: "Error") }
             .onSuccess { (success, msg) ->
                 if (success) {
                     val counterStore = owner.counterStore
                     val entries = owner.state
                     
                     // Clamped at zero, so a count that is already 0 stays 0 instead of becoming
                     // -1.
                     var currentCount = counterStore.pendingCount.value - 1
                     if (currentCount < 0) {
                         currentCount = 0
                     }
                     counterStore.pendingCount.value = currentCount
                     
                     // A failed preferences write is swallowed, so the stored count can differ
                     // from the in-memory one.
                     try {
                         val p = MyApplication.getPrefManager()
                         val editor = p.editor
                         editor.putInt(p.KEY_COUNT, currentCount)
                         editor.commit()
                     } catch (e: Exception) {
                         // Silent
                     }

                     val currentVal = entries.value
                     if (currentVal is PendingSuccessState) {
                         // Items are matched by mistakeId against startOffset. If nothing matches,
                         // the filtered list has the same items.
                         val updated = currentVal.items.filter { it.mistakeId != startOffset }
                         // A list left empty becomes PendingEmptyState, and states other than
                         // PendingSuccessState are left untouched.
                         entries.value = if (updated.isEmpty()) PendingEmptyState else PendingSuccessState(updated)
                     }
                 }
                 callback.invoke(success, msg)
             }
    }
}
