package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.complaint.ServiceHolder;
import p0.j0_2;

/**
 * The binding's primary field must be a CardView, or construction throws.
 */
public final class CardHolder extends j0_2 {
    public final ServiceHolder binding;

    public CardHolder(ServiceHolder serviceHolder) {
        super((CardView) serviceHolder.primary);
        this.binding = serviceHolder;
    }
}
