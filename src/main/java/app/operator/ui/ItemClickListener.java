/*
 * Routes a click on a search-result row to one of the adapter's two callbacks, chosen by the
 * action code fixed at construction.
 */
package app.operator.ui;

import android.view.View;

import app.model.NeshanSearchResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // 0: the item's action icon, otherwise: the whole item card.
    public final int action;

    public final ItemListAdapter adapter;
    public final NeshanSearchResult item;

    public ItemClickListener(ItemListAdapter itemListAdapter, NeshanSearchResult neshanSearchResult, int i) {
        this.action = i;
        this.adapter = itemListAdapter;
        this.item = neshanSearchResult;
    }

    @Override
    public final void onClick(View view) {
        // For example, the icon listener built with action 0 calls onItemAction, while the card
        // listener built with 1 falls to the default branch and calls onItemClick.
        switch (this.action) {
            case 0:
                ItemListAdapter itemListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(itemListAdapter, "this$0");
                NeshanSearchResult neshanSearchResult = this.item;
                Intrinsics.checkNotNullParameter(neshanSearchResult, "$item");
                Function1 clickListener = itemListAdapter.onItemAction;
                // onItemAction is optional: when the adapter was given null, icon clicks do
                // nothing.
                if (clickListener != null) {
                    clickListener.invoke(neshanSearchResult);
                    return;
                }
                return;
            default:
                ItemListAdapter itemListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(itemListAdapter2, "this$0");
                NeshanSearchResult neshanSearchResult2 = this.item;
                Intrinsics.checkNotNullParameter(neshanSearchResult2, "$item");
                // onItemClick is invoked without a null check, so the adapter must be given a
                // non-null click callback.
                itemListAdapter2.onItemClick.invoke(neshanSearchResult2);
                return;
        }
    }
}
