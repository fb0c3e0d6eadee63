package app.booking

import kotlinx.coroutines.delay

// Waits for the fragment's delay, then runs the flip action for view 2
suspend inline fun BookingFragment.flipViewCoroutine2(){

    // A non-positive requestDelayMs returns immediately, so the flip runs without waiting.
    delay(requestDelayMs)

    cityChangeListener.createFlipAction(
        binding.autoCompleteTextView3,
        binding.viewFlipper9,
        binding.imageView15,
        2).run()
}
