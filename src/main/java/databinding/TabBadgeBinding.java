package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ir.cybevik.operator.R;

/**
 * A tab's custom view in the complaint tabs (item_tab_badge): the tab title and a count badge.
 */
public final class TabBadgeBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView badge;

    public TabBadgeBinding(LinearLayout root, TextView title, TextView badge) {
        this.root = root;
        this.title = title;
        this.badge = badge;
    }

    /** Inflates item_tab_badge unattached; throws naming the first view the layout lacks. */
    public static TabBadgeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_tab_badge, null, false);
        int id = R.id.tabBadgeTitle;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.tabBadgeCount;
            TextView badge = ViewBindings.findChildViewById(view, id);
            if (badge != null) {
                return new TabBadgeBinding((LinearLayout) view, title, badge);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
