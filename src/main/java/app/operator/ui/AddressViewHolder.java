package app.operator.ui;

import android.widget.LinearLayout;

import p0.j0_2;

import app.complaint.ResourceHolder;

/**
 * The binding's handle must be the row's root LinearLayout.
 */
public final class AddressViewHolder extends j0_2 {
    public final ResourceHolder binding;

    public AddressViewHolder(ResourceHolder binding) {
        super((LinearLayout) binding.handle);
        this.binding = binding;
    }
}
