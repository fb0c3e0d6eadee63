package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The latest-message bar of the booking screen (fragments.BookingFragment): an icon and the
 * message text, set when a message arrives. No layout in the tree inflates it yet.
 */
public final class BookingBinding {
    public final View root;
    public final ImageView messageIcon;
    public final TextView messageText;

    public BookingBinding(View root, ImageView messageIcon, TextView messageText) {
        this.root = root;
        this.messageIcon = messageIcon;
        this.messageText = messageText;
    }
}
