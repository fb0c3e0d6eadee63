package app.operator.ui;

import android.widget.LinearLayout;

import app.complaint.ServiceTypeDialog;

import recycler.PositionProvider;

/**
 * The item view is the binding's state field, which must be a LinearLayout.
 */
public final class LinearViewHolder extends PositionProvider {
    public final ServiceTypeDialog binding;

    public LinearViewHolder(ServiceTypeDialog serviceTypeDialog) {
        super((LinearLayout) serviceTypeDialog.state);
        this.binding = serviceTypeDialog;
    }
}
