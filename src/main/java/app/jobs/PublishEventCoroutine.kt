package app.jobs

import app.data.submitMistakeResult
import kotlinx.coroutines.CoroutineScope

// Sends the request to the repository and returns its (success, message) result unchanged.
class PublishEventCoroutine(private val owner: PendingMistakesViewModel, private val pageIndex: Int, private val pageSize: Int, private val startOffset: Int, private val endOffset: Int, private val maxItems: Int) {
    /**
     * Errors are not caught here; a false first value still arrives as a successful Result.
     */
    suspend operator fun invoke(it: CoroutineScope): Result<Pair<Boolean, String>> =
        owner.repository.submitMistakeResult(pageIndex, pageSize, startOffset, endOffset, maxItems)
}
