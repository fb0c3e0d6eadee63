/*
 * Holds a status row's PermissionPrompt binding for StatusAdapter, using its context field, cast
 * to CardView, as the item view.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.PermissionPrompt;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final PermissionPrompt binding;

    public StatusViewHolder(PermissionPrompt permissionPrompt) {
        super((CardView) permissionPrompt.context);
        this.binding = permissionPrompt;
    }
}
