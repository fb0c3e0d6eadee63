package app.booking;

/**
 * The result holder of the booking form's description dialog (ClickListener 9): its submit
 * (app.badge.ClickHandler 13) stores the typed text on the fragment as editedAddress.
 */
public final class RegisterCallback {
    public final BookingFragment fragment;

    public RegisterCallback(BookingFragment fragment) {
        this.fragment = fragment;
    }
}
