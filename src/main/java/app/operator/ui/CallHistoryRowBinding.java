package app.operator.ui;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of one call-history card (layout rv_call_history_item) in CallHistoryAdapter. This
 * is the three-view row role of the R8-merged app.complaint.ReportSenderService (root, view,
 * other view); the field names are the ones its callers read.
 */
public final class CallHistoryRowBinding {
    /** The card root. */
    public final CardView context;
    /** descriptionText. */
    public final TextView dsn;
    /** titleText. */
    public final TextView database;

    public CallHistoryRowBinding(CardView root, TextView descriptionText, TextView titleText) {
        this.context = root;
        this.dsn = descriptionText;
        this.database = titleText;
    }
}
