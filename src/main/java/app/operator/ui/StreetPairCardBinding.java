package app.operator.ui;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of a same-name street pair shown as a card (RecordListAdapter view type 1). The
 * merged app.complaint.AddressHolder held this role in the first commit; the field names are the
 * ones its callers read.
 */
public final class StreetPairCardBinding {
    public final CardView root;
    public final TextView primaryText;
    public final TextView secondaryText;

    public StreetPairCardBinding(CardView root, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
