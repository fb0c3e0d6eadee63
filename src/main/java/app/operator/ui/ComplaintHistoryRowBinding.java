package app.operator.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One complaint-history row (MultiTypeAdapter view type 3, layout 0x7f0c008f), held by
 * RelativeViewHolder: the save date (nameView), complaint type (phoneView), customer name
 * (addressView), result description (emailView) and a status icon. The field names are the ones the
 * adapter uses.
 */
public final class ComplaintHistoryRowBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView phoneView;
    public final TextView emailView;
    public final TextView nameView;
    public final TextView addressView;

    public ComplaintHistoryRowBinding(RelativeLayout root, ImageView icon, TextView phoneView, TextView emailView, TextView nameView, TextView addressView) {
        this.root = root;
        this.icon = icon;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.nameView = nameView;
        this.addressView = addressView;
    }
}
