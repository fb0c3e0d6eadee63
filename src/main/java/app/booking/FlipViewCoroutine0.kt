package app.booking

import kotlinx.coroutines.delay

// Waits for the fragment's delay, then runs the flip action for view 0
suspend inline fun BookingFragment.flipViewCoroutine0(){

    // Cancelling the caller's scope during this wait means the flip never runs.
    delay(requestDelayMs)

    cityChangeListener.createFlipAction(
        binding.autoCompleteTextView2,
        binding.viewFlipper7,
        binding.imageView10,
        0).run()
}
