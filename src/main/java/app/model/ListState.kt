package app.model

/**
 * The app's list-screen states. The screens' view models emit one of these kinds into a LiveData
 * or StateFlow, and the screens switch their flipper pages by kind. The sub-families group the
 * kinds one screen uses: [UiState] (complaint list, mistake lists), [SecondaryState] (second
 * complaint list), [CountState] (survey answers) and [SortOption] (survey pools). The kinds
 * directly under [ListState] are the report screens' (service orders, car types, drivers).
 */
sealed class ListState

/** A loaded list; [data] and [items] are the same list. */
class ListSuccess(@JvmField val data: ArrayList<*>) : ListState() {
    @JvmField
    val items: ArrayList<*> = data
}

/** Nothing loaded yet: the report screens show their loading page for it. */
object ListEmpty : ListState()

/** A failed load with the server's message, or "" when there was none. */
class ErrorState(@JvmField val message: String) : UiState()

sealed class UiState : ListState()

object LoadingState : UiState()

/** A loaded list; [isRefreshing] is true while a retry reloads it. */
data class SuccessState(
    @JvmField val items: List<AllMistakesModel>,
    @JvmField val isRefreshing: Boolean
) : UiState()

object EmptyState : UiState()

/** A loaded, non-empty list. */
class ItemsState(@JvmField val items: List<*>) : UiState()

/** The list could not be read (null instead of a list). */
class NullState : UiState()

/** The pending-mistakes list. */
data class PendingSuccessState(@JvmField val items: List<PendingMistakesModel>) : UiState()

object PendingEmptyState : UiState()

sealed class SecondaryState : ListState()

object SecondaryLoading : SecondaryState()

class SecondaryItems(@JvmField val items: List<*>) : SecondaryState()

object SecondaryEmpty : SecondaryState()

class SecondaryNull : SecondaryState()

sealed class CountState : ListState()

object CountLoading : CountState()

class CountList(@JvmField val items: List<*>) : CountState()

object CountEmpty : CountState()

class CountError : CountState()

sealed class SortOption : ListState()

object SortLoading : SortOption()

class SortList(@JvmField val items: List<*>) : SortOption()

object SortEmpty : SortOption()

/** The pool list could not be read (null instead of a list). */
class SortNone : SortOption()
