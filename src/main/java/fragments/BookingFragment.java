package fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import bindings.BookingBinding;

/**
 * The booking screen's latest-message bar as ApiResponseTask kind 28 and calls.DelayedCallStarter
 * use it: binding holds the bar (icon and text) and setMessageVisible shows or hides it.
 * No layout in the tree inflates the bar yet, so binding stays null until one does.
 */
public class BookingFragment extends Fragment {
    public BookingBinding binding;

    /**
     * Shows (VISIBLE) or hides (GONE) the whole bar. Does nothing while binding is null.
     */
    public final void setMessageVisible(boolean visible) {
        BookingBinding bookingBinding = this.binding;
        if (bookingBinding == null) {
            return;
        }
        bookingBinding.root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
