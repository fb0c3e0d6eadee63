package app.booking

import kotlinx.coroutines.delay

// Waits for the fragment's delay, then runs the flip action for view 3
suspend inline fun BookingFragment.flipViewCoroutine3(){

    // Cancellation during the delay throws here, so the flip action is never created.
    delay(requestDelayMs)

    cityChangeListener.createFlipAction(
        binding.autoCompleteTextView4,
        binding.viewFlipper11,
        binding.imageView19,
        3).run()
}
