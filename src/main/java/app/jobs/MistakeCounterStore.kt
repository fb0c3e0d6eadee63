package app.jobs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Counts behind the support page's tab badges: [totalCount] is the number of new mistakes (first
 * tab), [pendingCount] the number of accepted ones (second tab). One [shared] store serves the
 * mistakes view models and SupportViewModel, so a change in a list shows at once on its badge.
 */
class MistakeCounterStore {
    @JvmField
    val totalCount = MutableStateFlow(0)

    @JvmField
    val pendingCount = MutableStateFlow(0)

    /** Every new value of [totalCount], as a plain Flow (WatchSessionCoroutine). */
    val mistakeUpdates: Flow<Int>
        get() = totalCount

    /** Every new value of [pendingCount], as a plain Flow (AwaitResponseCoroutine). */
    val pendingUpdates: Flow<Int>
        get() = pendingCount

    fun setPendingCount(count: Int) {
        pendingCount.value = count
    }

    companion object {
        @JvmField
        val shared = MistakeCounterStore()
    }
}
