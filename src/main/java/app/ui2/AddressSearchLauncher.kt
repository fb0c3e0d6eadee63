@file:JvmName("AddressSearchLauncher")

package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the debounced address search of SearchTextWatcher mode 0 on the main thread: after the
 * picker's delay, [delayedDismiss] searches [query] unless a newer edit came in. The returned Job
 * is kept in the picker's searchJob so the next edit can cancel it.
 */
fun launchDelayedSearch(owner: AddressPickerFragment, query: String): Job =
    CoroutineScope(Dispatchers.Main).launch { delayedDismiss(owner, query) }
