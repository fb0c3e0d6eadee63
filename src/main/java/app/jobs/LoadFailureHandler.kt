package app.jobs

import app.model.ErrorState
import app.model.SuccessState
import kotlinx.coroutines.CoroutineScope

/**
 * Ends a failed new-mistakes load (CollectFlowWithRetryCoroutine, on Main). A refresh ([isRetry])
 * of a loaded list keeps the list, clears its refreshing mark and reports the message through
 * errorMessages; any other failure shows ErrorState with the message. Then [loadNextPage] (the
 * caller's "load finished" callback) runs.
 */
class LoadFailureHandler(
    private val owner: MistakesViewModel,
    private val error: Throwable,
    private val isRetry: Boolean,
    private val loadNextPage: Function0<Unit>
) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        val message = error.message ?: ""
        val current = owner.state.value
        if (isRetry && current is SuccessState) {
            owner.state.value = current.copy(isRefreshing = false)
            // "Error" when the failure has no message of its own.
            owner.errorMessages.tryEmit(message.ifEmpty { "\u062e\u0637\u0627" })
        } else {
            owner.state.value = ErrorState(message)
        }
        loadNextPage()
    }
}
