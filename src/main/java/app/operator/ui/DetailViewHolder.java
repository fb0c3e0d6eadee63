package app.operator.ui;

import androidx.cardview.widget.CardView;

import p0.j0_2;

import app.complaint.ResourceHolder;

public final class DetailViewHolder extends j0_2 {
    public final ResourceHolder binding;

    public DetailViewHolder(ResourceHolder resourceHolder) {
        // The handle field holds the CardView root built in MixedListAdapter.i().
        super((CardView) resourceHolder.handle);
        this.binding = resourceHolder;
    }
}
