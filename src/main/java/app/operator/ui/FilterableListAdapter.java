/*
 * Drop-down adapter that shows the name of each AddressModel in layout_textview and filters the
 * names through ListFilter. It keeps two lists: allItems is the full source that ListFilter
 * searches, and items is the current result. getCount, getItem and getView read items, and
 * ListFilter replaces it.
 */
package app.operator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import ir.cybevik.operator.R;

import java.util.ArrayList;
import java.util.List;

import app.booking.AddressFieldHolder;
import app.badge.ClickHandler;
import app.model.AddressModel;
import app.support.util.TextUtils2;
import io.sentry.Sentry;

public final class FilterableListAdapter extends ArrayAdapter {

    public Context context;
    public AddressFieldHolder presenter;
    public ArrayList allItems;
    public List items;
    public ListFilter filter;

    /**
     * The constructor sets none of context, allItems or items. Callers must assign them before the
     * adapter is shown or filtered, because getCount and getView read them directly.
     */
    public FilterableListAdapter(Context context, int i, int i1, List items) {
        super(context, i, i1, items);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        // The filter is created on first use and then reused, so every call returns the same
        // ListFilter bound to this adapter.
        if (this.filter == null) {
            this.filter = new ListFilter(this);
        }
        return this.filter;
    }

    @Override
    public final Object getItem(int i) {
        return (AddressModel) this.items.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        AddressModel addressModel;

        try {
            addressModel = (AddressModel) this.items.get(i);

            // A recycled view is reused as it is. Its text is overwritten only when the item is
            // not null, but the click handler is replaced every time.
            if (view == null) {
                view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.layout_textview, viewGroup, false);
            }
            if (addressModel != null) {
                TextView textView = (TextView) view.findViewById(R.id.text);
                if (textView != null) {
                    textView.setText(addressModel.name);
                }
            }
            view.setOnClickListener(new ClickHandler(3, this, addressModel));
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "s" + " class, getView method");
        }
        return view;
    }

}
