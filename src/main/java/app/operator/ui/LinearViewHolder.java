/*
 * Wraps a phone-number row binding as a recycler view holder, using the binding's linear layout
 * root as the item view.
 */
package app.operator.ui;

import android.widget.LinearLayout;


import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final PhoneNumberRowBinding binding;

    public LinearViewHolder(PhoneNumberRowBinding serviceTypeDialog) {
        super((LinearLayout) serviceTypeDialog.state);
        this.binding = serviceTypeDialog;
    }
}
