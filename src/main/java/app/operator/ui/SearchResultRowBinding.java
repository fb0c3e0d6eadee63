package app.operator.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of one address search result card (layout item_list_item) in ItemListAdapter. This
 * is the four-view row role of the R8-merged app.complaint.ServiceHolder; the field names are the
 * ones its callers read.
 */
public final class SearchResultRowBinding {
    /** The card root; a click picks the result. */
    public final CardView primary;
    /** The action icon. */
    public final ImageView secondary;
    /** tv_main_text, the result title. */
    public final TextView tertiary;
    /** tv_sub_text, the neighbourhood. */
    public final TextView quaternary;

    public SearchResultRowBinding(CardView root, ImageView actionIcon, TextView titleText, TextView subtitleText) {
        this.primary = root;
        this.secondary = actionIcon;
        this.tertiary = titleText;
        this.quaternary = subtitleText;
    }
}
