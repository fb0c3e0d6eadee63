package app.operator.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of a same-name street pair shown as a plain row (RecordListAdapter view type 2).
 * This is the three-view row role of the R8-merged app.complaint.ReportSenderService; the field
 * names are the ones its callers read.
 */
public final class StreetPairRowBinding {
    /** The row root. */
    public final RelativeLayout context;
    public final TextView primaryText;
    public final TextView secondaryText;

    public StreetPairRowBinding(RelativeLayout root, TextView primaryText, TextView secondaryText) {
        this.context = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
