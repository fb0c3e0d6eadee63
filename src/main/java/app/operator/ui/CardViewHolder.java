/*
 * Holds a driver-info card binding for a recycler list, passing the binding's root card to the
 * base holder as the item view.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.util.DriverInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final DriverInfoBinding binding;

    public CardViewHolder(DriverInfoBinding driverInfoBinding) {
        super((CardView) driverInfoBinding.root);
        this.binding = driverInfoBinding;
    }
}
