package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.complaint.ResourceHolder;
import p0.j0_2;

/**
 * Row holder whose root is the CardView in resourceHolder.handle. The holder also keeps the full
 * binding.
 */
public final class CardViewHolder3 extends j0_2 {
    public final ResourceHolder binding;

    public CardViewHolder3(ResourceHolder resourceHolder) {
        super((CardView) resourceHolder.handle);
        this.binding = resourceHolder;
    }
}
