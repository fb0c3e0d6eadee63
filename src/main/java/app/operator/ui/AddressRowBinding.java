package app.operator.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of one saved-address row (layout item_address) in AddressAdapter. This is kind 7
 * of the five-view row role of the R8-merged app.complaint.ResourceHolder; the field names are the
 * ones its callers read, in the creator's argument order.
 */
public final class AddressRowBinding {
    /** The row root. */
    public final LinearLayout handle;
    /** deleteBtn. */
    public final ImageView helper;
    /** editBtn, also the status icon. */
    public final ImageView dispatchDao;
    /** txt_rem. */
    public final TextView customerDao;
    /** txt_title. */
    public final TextView cache;

    public AddressRowBinding(LinearLayout root, ImageView deleteButton, ImageView editButton, TextView remText, TextView titleText) {
        this.handle = root;
        this.helper = deleteButton;
        this.dispatchDao = editButton;
        this.customerDao = remText;
        this.cache = titleText;
    }
}
