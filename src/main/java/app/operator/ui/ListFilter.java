/*
 * Filters FilterableListAdapter's addresses by the words of a query, then puts the sorted result,
 * with duplicate names removed, into the adapter's items. As with any android.widget.Filter,
 * performFiltering runs on a worker thread and publishResults runs on the UI thread, so allItems
 * must not change while a filter pass is running.
 */
package app.operator.ui;

import android.os.Build;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.model.AddressModel;

public final class ListFilter extends Filter {

    public final FilterableListAdapter adapter;

    public ListFilter(FilterableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // A null or empty query skips matching and returns allItems itself, not a copy.
        if (charSequence != null && charSequence.length() > 0) {
            ArrayList arrayList = new ArrayList();
            // Splits on single spaces, so "a b" becomes ["a","b"]. A double space yields an empty
            // token, which is skipped. An item matching several tokens is added once per
            // token.
            String[] split = charSequence.toString().split(" ");

            // Matching uses String.contains, so it is case-sensitive and a token can match
            // anywhere in the name; for example, "Ave" matches "Main Ave".
            for (int i = 0; i < this.adapter.allItems.size(); i++) {
                for (int i2 = 0; i2 < split.length; i2++) {
                    // Each match is a new AddressModel copied field by field. The seventh
                    // constructor argument is always false instead of being copied over.
                    if (!split[i2].isEmpty() && ((AddressModel) this.adapter.allItems.get(i)).name.contains(split[i2])) {
                        arrayList.add(new AddressModel(((AddressModel) this.adapter.allItems.get(i)).name, ((AddressModel) this.adapter.allItems.get(i)).id, ((AddressModel) this.adapter.allItems.get(i)).count, ((AddressModel) this.adapter.allItems.get(i)).typeId, ((AddressModel) this.adapter.allItems.get(i)).groupId, ((AddressModel) this.adapter.allItems.get(i)).status, false, ((AddressModel) this.adapter.allItems.get(i)).latitude, ((AddressModel) this.adapter.allItems.get(i)).longitude, ((AddressModel) this.adapter.allItems.get(i)).active));
                    }
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
            return filterResults;
        }
        filterResults.count = this.adapter.allItems.size();
        filterResults.values = this.adapter.allItems;

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {

        // The set from SortedSetSupplier also removes the extra copies that performFiltering adds
        // for items matching several tokens. When distinct addresses share a name, only the first
        // one is kept.
        if (Build.VERSION.SDK_INT >= 24) {

            // Removes duplicates by name, then sorts by name
            this.adapter.items = (List) ((Set) ((ArrayList) filterResults.values).stream().collect(Collectors.toCollection(new SortedSetSupplier())))
                    .stream().sorted(Comparator.comparing(new NameExtractor())).collect(Collectors.toList());

        } else {

            // Below API level 24, where java.util.stream is not available, the list is replaced by
            // a single blank AddressModel instead of the results.
            ArrayList<AddressModel> tempAddress = new ArrayList();
            tempAddress.add(new AddressModel("", 0, 0, 0, 0, 0, false, 0.0D, 0.0D, false));

            this.adapter.items = tempAddress;
        }

        // Notification comes last, after items has been replaced, so the list redraws from the new
        // data.
        this.adapter.notifyDataSetChanged();
    }
}
