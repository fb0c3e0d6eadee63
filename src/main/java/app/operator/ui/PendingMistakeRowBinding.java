package app.operator.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of one pending-mistake card (layout item_detailed_message) in MixedListAdapter view
 * type 0. This is kind 8 of the five-view row role of the R8-merged
 * app.complaint.ResourceHolder; the field names are the ones its callers read.
 */
public final class PendingMistakeRowBinding {
    /** The card root. */
    public final CardView handle;
    /** message_icon, the category icon. */
    public final ImageView helper;
    /** message_status, the category label. */
    public final TextView dispatchDao;
    /** text2, the save date and time. */
    public final TextView customerDao;
    /** txt_section, the customer name. */
    public final TextView cache;

    public PendingMistakeRowBinding(CardView root, ImageView icon, TextView statusText, TextView dateText, TextView sectionText) {
        this.handle = root;
        this.helper = icon;
        this.dispatchDao = statusText;
        this.customerDao = dateText;
        this.cache = sectionText;
    }
}
