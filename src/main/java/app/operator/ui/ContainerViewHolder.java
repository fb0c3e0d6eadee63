package app.operator.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ListDialogBinding;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final ListDialogBinding binding;

    public ContainerViewHolder(ListDialogBinding listDialogBinding) {
        // The layout field is the row root; it must be a LinearLayout or the cast throws.
        super((LinearLayout) listDialogBinding.layout);
        this.binding = listDialogBinding;
    }
}
