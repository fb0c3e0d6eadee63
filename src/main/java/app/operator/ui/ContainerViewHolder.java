/*
 * Holds a reward condition row binding for a RecyclerView row, using the binding's layout field,
 * cast to LinearLayout, as the item view.
 */
package app.operator.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final RewardConditionRowBinding binding;

    public ContainerViewHolder(RewardConditionRowBinding listDialogBinding) {
        super((LinearLayout) listDialogBinding.layout);
        this.binding = listDialogBinding;
    }
}
