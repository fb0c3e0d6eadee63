/*
 * Wraps a complaint-row binding as a recycler view holder, using the binding's primary card as the
 * item view so adapters can reach its child views.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;


import androidx.recyclerview.widget.RecyclerView;

public final class DetailCardViewHolder extends RecyclerView.ViewHolder {
    public final NewComplaintRowBinding binding;

    public DetailCardViewHolder(NewComplaintRowBinding serviceHolder) {
        super((CardView) serviceHolder.primary);
        this.binding = serviceHolder;
    }
}
