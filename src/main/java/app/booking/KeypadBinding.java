package app.booking;

import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of fragment_keypad (KeypadFragment). This is the keypad role of the R8-merged
 * app.complaint.ResourceHolder (its five-view constructor, kind 5). The fields keep the names that
 * role gave them, so the keypad code reads them unchanged; each comment names the view it holds.
 */
public final class KeypadBinding {
    /** The root LinearLayout. */
    public final LinearLayout handle;
    /** btn_send (the third constructor argument); KeypadFragment gives it the send tap. */
    public final ImageView helper;
    /** btn_backspace (the second constructor argument); KeypadFragment gives it the backspace tap and the clear long press. */
    public final ImageView dispatchDao;
    /** txt_amount, the amount field. */
    public final EditText customerDao;
    /** widget_keypad, the grid of twelve keys. */
    public final GridLayout cache;

    public KeypadBinding(LinearLayout root, ImageView backspace, ImageView send, EditText amount, GridLayout keypad) {
        this.handle = root;
        this.helper = send;
        this.dispatchDao = backspace;
        this.customerDao = amount;
        this.cache = keypad;
    }
}
