/*
 * Holds a player view binding as a RecyclerView view holder, with the binding's root view as the
 * row's item view.
 */
package app.operator.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.PlayerViewBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final PlayerViewBinding binding;

    public SectionViewHolder(PlayerViewBinding playerViewBinding) {
        super(playerViewBinding.rootView);
        this.binding = playerViewBinding;
    }
}
