package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ResourceHolder;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final ResourceHolder binding;

    public DetailViewHolder(ResourceHolder resourceHolder) {
        // The handle field holds the CardView root built in MixedListAdapter.i().
        super((CardView) resourceHolder.handle);
        this.binding = resourceHolder;
    }
}
