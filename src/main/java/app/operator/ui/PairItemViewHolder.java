package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.complaint.AddressHolder;
import p0.j0_2;

/**
 * Holder for viewType 1 rows. Its binding root must be a CardView.
 */
public final class PairItemViewHolder extends j0_2 {
    public final AddressHolder binding;

    public PairItemViewHolder(AddressHolder addressHolder) {
        super((CardView) addressHolder.root);
        this.binding = addressHolder;
    }
}
