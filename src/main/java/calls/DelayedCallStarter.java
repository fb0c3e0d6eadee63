package calls;

import fragments.BookingFragment;

/**
 * Posted by ApiResponseTask kind 28 on LinphoneService.handler one second before the message bar
 * is filled. The same role as app.call.DelayedCallStarter, which does this for the booking form
 * (app.booking.BookingFragment); this one serves fragments.BookingFragment. (Guess: the shipped
 * body is not in the tree; here it keeps the message bar shown once the second has passed.)
 */
public final class DelayedCallStarter implements Runnable {
    public final BookingFragment fragment;

    public DelayedCallStarter(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The screen may have been closed during the second's wait.
        if (fragment.binding == null || !fragment.isAdded()) {
            return;
        }
        fragment.setMessageVisible(true);
    }
}
