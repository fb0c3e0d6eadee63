package app.operator.ui;

import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * View binding of one service-request card (layout list_item) in ItemListAdapter2. This is kind 9
 * of the five-view row role of the R8-merged app.complaint.ResourceHolder; the field names are the
 * ones its callers read.
 */
public final class ServiceRequestRowBinding {
    /** The card root. */
    public final CardView handle;
    /** button, the accept button. */
    public final Button helper;
    /** lottie, the per-row loading animation. */
    public final CustomLottieView dispatchDao;
    /** radius_text_view, the request title. */
    public final TextView customerDao;
    /** vf: child 0 shows the button, child 1 the loading animation. */
    public final ViewFlipper cache;

    public ServiceRequestRowBinding(CardView root, Button button, CustomLottieView lottie, TextView titleText, ViewFlipper flipper) {
        this.handle = root;
        this.helper = button;
        this.dispatchDao = lottie;
        this.customerDao = titleText;
        this.cache = flipper;
    }
}
