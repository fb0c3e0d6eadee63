package app.operator.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ResourceHolder;

/**
 * The binding's handle must be the row's root LinearLayout.
 */
public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final ResourceHolder binding;

    public AddressViewHolder(ResourceHolder binding) {
        super((LinearLayout) binding.handle);
        this.binding = binding;
    }
}
