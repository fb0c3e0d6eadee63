package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.complaint.ServiceHolder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's primary field, cast to CardView.
 */
public final class DetailCardViewHolder extends RecyclerView.ViewHolder {
    public final ServiceHolder binding;

    public DetailCardViewHolder(ServiceHolder serviceHolder) {
        super((CardView) serviceHolder.primary);
        this.binding = serviceHolder;
    }
}
