/*
 * Holds a StreetPairCardBinding for one name-pair row and hands its CardView root to RecyclerView,
 * so the adapter can fill both name texts when binding.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.complaint.AddressHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class PairItemViewHolder extends RecyclerView.ViewHolder {
    public final StreetPairCardBinding binding;

    public PairItemViewHolder(StreetPairCardBinding addressHolder) {
        super((CardView) addressHolder.root);
        this.binding = addressHolder;
    }
}
