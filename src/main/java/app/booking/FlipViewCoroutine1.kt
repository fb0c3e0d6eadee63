package app.booking

import kotlinx.coroutines.delay

// Waits for the fragment's delay, then runs the flip action for view 1
suspend inline fun BookingFragment.flipViewCoroutine1() {
    // A zero or negative delay returns at once; cancellation here skips the flip.
    delay(requestDelayMs)
    cityChangeListener.createFlipAction(
        binding.autoCompleteTextView1,
        binding.viewFlipper6,
        binding.imageView8,
        1).run()
}
