/*
 * ViewHolder whose itemView is the CardView in the DispatchRowBinding's primary field, with the
 * binding kept for filling the row.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final DispatchRowBinding binding;

    public CardHolder(DispatchRowBinding serviceHolder) {
        super((CardView) serviceHolder.primary);
        this.binding = serviceHolder;
    }
}
