package app.operator.ui;

import androidx.cardview.widget.CardView;

import p0.j0_2;

import app.dialog2.PermissionPrompt;

public final class StatusViewHolder extends j0_2 {
    public final PermissionPrompt binding;

    public StatusViewHolder(PermissionPrompt permissionPrompt) {
        // The context field holds the inflated CardView root, which becomes the row's item view.
        super((CardView) permissionPrompt.context);
        this.binding = permissionPrompt;
    }
}
