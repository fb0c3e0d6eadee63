package app.booking

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The debounced address checks FieldTextWatcher launches after an edit of an address field
// (`launch(CoroutineScope(Main), ..., XSearchTask(fragment, null))`). Each waits the fragment's
// requestDelayMs and then runs the check of its slot (FlipViewCoroutine0-3); a newer edit cancels
// the job first. The second constructor argument is the unused continuation of the call sites.

/** Origin (slot 0, FieldTextWatcher 3). */
class OriginSearchTask(val fragment: BookingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.flipViewCoroutine0()
    }
}

/** First destination (slot 1, FieldTextWatcher 0). */
class DestinationSearchTask(val fragment: BookingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.flipViewCoroutine1()
    }
}

/** Second destination (slot 2, FieldTextWatcher 5). */
class SecondDestinationSearchTask(val fragment: BookingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.flipViewCoroutine2()
    }
}

/** Third destination (slot 3, FieldTextWatcher 8). */
class ThirdDestinationSearchTask(val fragment: BookingFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.flipViewCoroutine3()
    }
}
