package app.ui2

import kotlinx.coroutines.delay

suspend fun delayedDismiss(owner: AddressPickerFragment, query: String) {
    val delayMs = owner.debounceDelayMs
    delay(delayMs)
    // Search only if the delay has fully passed since lastRequestId
    if (System.currentTimeMillis() - owner.lastRequestId >= delayMs) {
        owner.searchAddress(query)
    }
}
