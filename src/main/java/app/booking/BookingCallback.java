package app.booking;

/**
 * The booking form's handle on the hire dialog (ClickListener 17 -> app.ui2.HireClickListener,
 * which keeps it as the dialog's extra): when the hire dialog closes, app.ui2.DeferredUiAction
 * hides the keyboard from this form's root. The shipped build had it under the names
 * ActivityResultListener0(fragment, 2) and booking.ServiceRegisterListener.
 */
public final class BookingCallback {
    public final BookingFragment fragment;
    public final int kind;

    public BookingCallback(BookingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
