package app.operator.ui;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of one new-complaint card (layout item_history) in HistoryListAdapter. This is the
 * four-view row role of the R8-merged app.complaint.ServiceHolder; the field names are the ones
 * its callers read.
 */
public final class NewComplaintRowBinding {
    /** The card root. */
    public final CardView primary;
    /** btnCall, the row's action button. */
    public final Button secondary;
    /** txtDate. */
    public final TextView tertiary;
    /** txtTime. */
    public final TextView quaternary;

    public NewComplaintRowBinding(CardView root, Button actionButton, TextView dateText, TextView timeText) {
        this.primary = root;
        this.secondary = actionButton;
        this.tertiary = dateText;
        this.quaternary = timeText;
    }
}
