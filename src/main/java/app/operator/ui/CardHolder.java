package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.complaint.ServiceHolder;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding's primary field must be a CardView, or construction throws.
 */
public final class CardHolder extends RecyclerView.ViewHolder {
    public final ServiceHolder binding;

    public CardHolder(ServiceHolder serviceHolder) {
        super((CardView) serviceHolder.primary);
        this.binding = serviceHolder;
    }
}
