package app.operator.ui;

import android.widget.LinearLayout;

import app.complaint.ServiceTypeDialog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's state field, which must be a LinearLayout.
 */
public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final ServiceTypeDialog binding;

    public LinearViewHolder(ServiceTypeDialog serviceTypeDialog) {
        super((LinearLayout) serviceTypeDialog.state);
        this.binding = serviceTypeDialog;
    }
}
