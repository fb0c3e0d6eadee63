package app.complaint;

import app.booking.BookingFragment;
import app.booking.MobileListDialog;

/**
 * What the mobile-number rows of the booking form's list dialog (ClickListener 10, MultiTypeAdapter
 * view type 4) hand to their tap handler (app.badge.ClickHandler 5): the form whose mobile field
 * gets the tapped number, and the dialog to close. The shipped build had it as
 * app.complaint.ItemCallback(TaggedHandler(14, form), CallDialog).
 */
public final class CallDialogSelection {
    public final BookingFragment owner;
    public final MobileListDialog dialog;

    public CallDialogSelection(BookingFragment owner, MobileListDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
