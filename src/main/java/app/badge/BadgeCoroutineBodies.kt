package app.badge

import ir.cybevik.operator.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The four coroutine bodies MainLoadLauncher launches, one class each (the shipped build had them
// as compiled suspend lambdas). Each runs its suspend function for the activity. The continuation
// argument is the lambda's completion, always passed as null.

/** Sums the secondary client's two counts into the chat tab badge. */
class PrefetchCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prefetchCoroutine(activity)
}

/** Sums the tertiary client's two counts into its tab badge. */
class RefreshCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshCoroutine(activity)
}

/** Sums the primary client's two counts into its tab badge. */
class WarmupCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = warmupCoroutine(activity)
}

/** Polls the stored count into its tab badge every 2 s. */
class BadgeUpdateCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = badgeUpdateCoroutine(activity)
}
