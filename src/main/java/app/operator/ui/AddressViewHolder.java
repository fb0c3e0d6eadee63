/*
 * Holds an AddressRowBinding for one address row and uses its handle view, cast to LinearLayout,
 * as the RecyclerView item view.
 */
package app.operator.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final AddressRowBinding binding;

    public AddressViewHolder(AddressRowBinding binding) {
        super((LinearLayout) binding.handle);
        this.binding = binding;
    }
}
