/*
 * ArrayAdapter with two behaviours chosen by the constructor used. The List constructor sets mode
 * 0, which applies the default typeface to every row view and dropdown view. The array constructor
 * with a text view id sets mode 1, which reports stable ids equal to each position. Each override
 * falls back to the plain ArrayAdapter behaviour for the other mode.
 */
package app.operator.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import views.ViewUtils;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final int mode;

    public TintedArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
        // Mode 1 only changes ids; views come straight from ArrayAdapter with their layout's own
        // typeface.
        this.mode = 1;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                View dropDownView = super.getDropDownView(i, view, viewGroup);
                // The typeface is applied after the superclass has filled the view, so recycled
                // dropdown rows are styled again on each call.
                ViewUtils.applyDefaultTypeface(dropDownView);
                return dropDownView;
            default:
                return super.getDropDownView(i, view, viewGroup);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 1:
                // Each row's id is its position, so item 3 gets id 3; hasStableIds returns true
                // for this mode to match.
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                View view2 = super.getView(i, view, viewGroup);
                // As in the dropdown, the typeface is set on every returned view, whether newly
                // inflated or reused.
                ViewUtils.applyDefaultTypeface(view2);
                return view2;
            default:
                return super.getView(i, view, viewGroup);
        }
    }

    @Override
    public final boolean hasStableIds() {
        switch (this.mode) {
            case 1:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public TintedArrayAdapter(Context context, int i, List list) {
        super(context, i, list);
        // Mode 0 keeps ArrayAdapter's own getItemId and hasStableIds.
        this.mode = 0;
    }
}
