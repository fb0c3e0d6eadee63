/*
 * Holds a ServiceRequestRowBinding for a RecyclerView row, using its handle, cast to CardView, as
 * the item view; a handle of another type throws ClassCastException.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder3 extends RecyclerView.ViewHolder {
    public final ServiceRequestRowBinding binding;

    public CardViewHolder3(ServiceRequestRowBinding resourceHolder) {
        super((CardView) resourceHolder.handle);
        this.binding = resourceHolder;
    }
}
