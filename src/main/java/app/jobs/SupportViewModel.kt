package app.jobs

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * View model of the support page: the badge counts of its two tabs, new mistakes
 * ([firstTabCount]) and accepted mistakes ([secondTabCount]).
 */
class SupportViewModel @JvmOverloads constructor(
    counterStore: MistakeCounterStore = MistakeCounterStore.shared
) : ViewModel() {
    @JvmField
    val firstTabCount: StateFlow<Int> = counterStore.totalCount

    @JvmField
    val secondTabCount: StateFlow<Int> = counterStore.pendingCount

    /** Both counts as (first, second) pairs, for redrawing the two badges together. */
    @JvmField
    val tabCounts: Flow<Pair<Int, Int>> = combine(firstTabCount, secondTabCount) { first, second -> Pair(first, second) }
}
