/*
 * Wraps a complaint-history row binding as a recycler view holder, passing the binding's relative
 * layout root to the base holder as its item view.
 */
package app.operator.ui;

import android.widget.RelativeLayout;


import androidx.recyclerview.widget.RecyclerView;

public final class RelativeViewHolder extends RecyclerView.ViewHolder {
    public final ComplaintHistoryRowBinding binding;

    public RelativeViewHolder(ComplaintHistoryRowBinding phoneVerifyBinding) {
        super((RelativeLayout) phoneVerifyBinding.root);
        this.binding = phoneVerifyBinding;
    }
}
