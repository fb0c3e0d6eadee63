/*
 * Holds a FiveViewBinding for a RecyclerView row, with its primary view, cast to LinearLayout, as
 * the item view; another view type throws ClassCastException.
 */
package app.operator.ui;

import android.widget.LinearLayout;

import app.ui2.FiveViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FiveViewBinding binding;

    public ItemViewHolder(FiveViewBinding taggedHolder) {
        super((LinearLayout) taggedHolder.primary);
        this.binding = taggedHolder;
    }
}
