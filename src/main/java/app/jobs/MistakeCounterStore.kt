package app.jobs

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

    fun setPendingCount(count: Int) {
        pendingCount.value = count
    }

    companion object {
        @JvmField
        val shared = MistakeCounterStore()
    }
}
