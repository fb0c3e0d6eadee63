package app.complaint;

import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * View binding of the overlay-permission prompt (layout 0x7f0c0048) that ComplaintReasonDao
 * shows: the root and its two buttons, in the order the dialog looks them up.
 */
public final class ComplaintBinding {
    public final RelativeLayout root;
    public final Button firstButton;
    public final Button secondButton;

    public ComplaintBinding(RelativeLayout root, Button firstButton, Button secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
