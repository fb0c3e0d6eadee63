/*
 * Holds a pending mistake row binding; MixedListAdapter creates it in mode 0 and fills its views
 * from each pending item.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;


public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final PendingMistakeRowBinding binding;

    public DetailViewHolder(PendingMistakeRowBinding resourceHolder) {
        super((CardView) resourceHolder.handle);
        this.binding = resourceHolder;
    }
}
