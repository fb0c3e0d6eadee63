package app.operator.ui;

import android.widget.LinearLayout;

import p0.j0_2;

import app.complaint.ServiceFailureDialog;

/**
 * Its dao field must be the row's root LinearLayout.
 */
public final class LinearViewHolder2 extends j0_2 {

    public final ServiceFailureDialog binding;

	public LinearViewHolder2(ServiceFailureDialog binding) {
        super((LinearLayout) binding.dao);
        this.binding = binding;
    }
}
