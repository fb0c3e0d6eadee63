package app.operator.ui;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of one accepted dispatch service card (RecordListAdapter's default view type). This
 * is the four-view row role of the R8-merged app.complaint.ServiceHolder; the field names are the
 * ones its callers read.
 */
public final class DispatchRowBinding {
    /** The card root. */
    public final CardView primary;
    /** txtCarClassName. */
    public final TextView carClassText;
    /** txtCityName. */
    public final TextView cityNameText;
    /** txtServiceType. */
    public final TextView serviceText;

    public DispatchRowBinding(CardView root, TextView carClassText, TextView cityNameText, TextView serviceText) {
        this.primary = root;
        this.carClassText = carClassText;
        this.cityNameText = cityNameText;
        this.serviceText = serviceText;
    }
}
