/*
 * ViewHolder over a plain View; its mutable binding is not set by the constructor and stays null
 * until other code assigns it.
 */
package app.operator.ui;

import android.view.View;

import app.dialog2.ServiceDetailBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainItemHolder extends RecyclerView.ViewHolder {
    public ServiceDetailBinding binding;

    public PlainItemHolder(View view) {
        super(view);
    }
}
