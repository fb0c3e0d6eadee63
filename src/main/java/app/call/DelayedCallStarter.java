package app.call;

import app.booking.BookingFragment;
import app.dialog2.ScreenBinding;

/**
 * Posted by the booking form's CoreStateListener on LinphoneService.handler one second after a
 * call connects (Call.State ordinal 6). It brings the top of the form, where the caller and mobile
 * fields are, into view for the answered call. (Guess: the shipped body is not in the tree; the
 * caller's number itself arrives with the next state, StreamsRunning.)
 */
public final class DelayedCallStarter implements Runnable {
    public final BookingFragment fragment;

    public DelayedCallStarter(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ScreenBinding binding = fragment.binding;
        // The form may have been closed during the second's wait.
        if (binding == null || !fragment.isAdded()) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
    }
}
