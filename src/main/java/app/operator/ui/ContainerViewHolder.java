package app.operator.ui;

import android.widget.LinearLayout;

import p0.j0_2;

import app.complaint.ListDialogBinding;

public final class ContainerViewHolder extends j0_2 {
    public final ListDialogBinding binding;

    public ContainerViewHolder(ListDialogBinding listDialogBinding) {
        // The layout field is the row root; it must be a LinearLayout or the cast throws.
        super((LinearLayout) listDialogBinding.layout);
        this.binding = listDialogBinding;
    }
}
