/*
 * Row holder that keeps a ShapeStateHolder binding and hands its topLeftCorner CardView to
 * RecyclerView as the item view.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.ShapeStateHolder;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ShapeStateHolder binding;

    public ItemViewHolder2(ShapeStateHolder binding) {
        super((CardView) binding.topLeftCorner);
        this.binding = binding;
    }
}
