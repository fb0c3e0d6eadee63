package app.ui2;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

/** Views of the cancel-reason list dialog (layout 0x7f0c0040): root, close icon and the list. */
public final class ReasonListBinding {
    public final RelativeLayout root;
    public final ImageView iconView;
    public final ListView listView;

    public ReasonListBinding(RelativeLayout root, ImageView iconView, ListView listView) {
        this.root = root;
        this.iconView = iconView;
        this.listView = listView;
    }
}
