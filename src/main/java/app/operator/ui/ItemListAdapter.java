/*
 * Shows a list of NeshanSearchResult entries as tappable cards with a title, a neighbourhood line
 * and an action icon. onCreateViewHolder inflates the row from the parent's context and packs the
 * icon and two texts into a SearchResultRowBinding. onBindViewHolder fills the texts and attaches
 * two ItemClickListener instances that call back into this adapter's functions with the bound
 * result.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.core.AppGlobals;
import app.model.NeshanSearchResult;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;

import kotlin.jvm.functions.Function1;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewUtils;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public final Function1 onItemAction;
    public final Function1 onItemClick;
    /**
     * Stored as Object but must be a List of NeshanSearchResult, since every access casts it back.
     */
    public final Object items;

    /**
     * The second argument becomes the card-click callback and the third the icon callback;
     * swapping them swaps what each tap does.
     */
    public ItemListAdapter(List list, Function1 clickListener, Function1 clickListener2) {
        this.items = list;
        this.onItemClick = clickListener;
        this.onItemAction = clickListener2;
    }

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder positionProvider, int i) {
        ItemCardViewHolder itemCardViewHolder = (ItemCardViewHolder) positionProvider;
        // A null element fails when its title is read.
        NeshanSearchResult neshanSearchResult = (NeshanSearchResult) ((List) this.items).get(i);
        SearchResultRowBinding binding = itemCardViewHolder.binding;
        ((TextView) binding.tertiary).setText(TextUtils2.formatText(neshanSearchResult.title));
        ((TextView) binding.quaternary).setText(neshanSearchResult.neighbourhood);
        ((ImageView) binding.secondary).setOnClickListener(new ItemClickListener(this, neshanSearchResult, 0));
        ((CardView) binding.primary).setOnClickListener(new ItemClickListener(this, neshanSearchResult, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493012, viewGroup, false);
        // i tracks the id of the view being looked up so the exception below names the first
        // missing child.
        int i = 2131296687;
        ImageView imageView = (ImageView) MiscUtils.findChildView(inflate, 2131296687);
        if (imageView != null) {
            i = 2131297285;
            TextView textView = (TextView) MiscUtils.findChildView(inflate, R.id.tv_main_text);
            if (textView != null) {
                i = 2131297372;
                TextView textView2 = (TextView) MiscUtils.findChildView(inflate, R.id.tv_sub_text);
                if (textView2 != null) {
                    CardView cardView = (CardView) inflate;
                    SearchResultRowBinding serviceHolder = new SearchResultRowBinding(cardView, imageView, textView, textView2);
                    ViewUtils.applyStyle(cardView);
                    AppGlobals appHolder = MyApplication.appHolder;
                    // The medium typeface is set only on the main title text, after the row style
                    // is applied to the whole card.
                    ViewUtils.applyTypeface(textView, AppGlobals.getIranSansMediumTypeface());
                    return new ItemCardViewHolder(serviceHolder);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
