/*
 * Wraps a permission row binding as a RecyclerView view holder, using the binding's card view as
 * the row's item view.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;


public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final PermissionRowBinding binding;

    public ActionViewHolder(PermissionRowBinding phoneVerifyBinding) {
        super((CardView) phoneVerifyBinding.cardView);
        this.binding = phoneVerifyBinding;
    }
}
