/*
 * Holds a search-result row binding for a recycler list, handing the binding's primary card to the
 * base holder as its item view.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;


import androidx.recyclerview.widget.RecyclerView;

public final class ItemCardViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultRowBinding binding;

    public ItemCardViewHolder(SearchResultRowBinding serviceHolder) {
        super((CardView) serviceHolder.primary);
        this.binding = serviceHolder;
    }
}
