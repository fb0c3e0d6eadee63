package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.util.DriverInfoBinding;

import recycler.PositionProvider;

/**
 * The item view is the binding's root, which must be a CardView.
 */
public final class CardViewHolder extends PositionProvider {
    public final DriverInfoBinding binding;

    public CardViewHolder(DriverInfoBinding driverInfoBinding) {
        super((CardView) driverInfoBinding.root);
        this.binding = driverInfoBinding;
    }
}
