/*
 * Holds a ServiceFailureDialog binding for a list row and uses its dao view, cast to LinearLayout,
 * as the RecyclerView item view.
 */
package app.operator.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ServiceFailureDialog;

public final class LinearViewHolder2 extends RecyclerView.ViewHolder {

    public final ServiceFailureDialog binding;

	public LinearViewHolder2(ServiceFailureDialog binding) {
        super((LinearLayout) binding.dao);
        this.binding = binding;
    }
}
