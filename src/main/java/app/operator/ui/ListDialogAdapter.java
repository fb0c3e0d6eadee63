/*
 * Supplies ReasonCancelTable entries to a list-style widget, showing each entry's description in a
 * recycled row view. items and inflater have no setup here and must be assigned before the widget
 * asks for rows.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.complaint.ReasonCancelTable;
import app.support.util.TextUtils2;

import io.sentry.Sentry;

import java.util.ArrayList;

import app.view.ViewUtils;

public final class ListDialogAdapter extends BaseAdapter {
    public ArrayList items;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list order does.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        try {
            ReasonCancelTable reasonCancelTable = (ReasonCancelTable) this.items.get(i);
            // A row is inflated only when no recycled view is passed in; recycled views just get
            // new text.
            if (view == null) {
                view = this.inflater.inflate(2131493006, (ViewGroup) null);
                ViewUtils.applyStyle(view);
            }
            ((TextView) view.findViewById(2131297245)).setText(reasonCancelTable.description);
            return view;
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "ListDialogAdapter class, getView method");
            return view;
        }
    }
}
