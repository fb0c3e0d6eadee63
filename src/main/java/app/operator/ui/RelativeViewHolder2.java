/*
 * Holds a FiveViewBinding for a list row and uses its primary view, cast to RelativeLayout, as the
 * RecyclerView item view.
 */
package app.operator.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.FiveViewBinding;

public final class RelativeViewHolder2 extends RecyclerView.ViewHolder {

    public final FiveViewBinding binding;

    public RelativeViewHolder2(FiveViewBinding binding) {
        super((RelativeLayout) binding.primary);
        this.binding = binding;
    }
}
