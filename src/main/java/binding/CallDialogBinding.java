package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

/**
 * Views of dialog_service, the call dialog of ServiceHolder.showCallDialog: a close icon, four
 * action rows, the same-name-street row (shown only when that preference is on) and a flipper
 * (0 no call, 1 in a call). container is the root under the name DeferredAction reads it by.
 */
public final class CallDialogBinding {
    public final RelativeLayout root;
    public final RelativeLayout container;
    public final ImageView iconButton;
    public final LinearLayout firstAction;
    public final LinearLayout secondAction;
    public final LinearLayout thirdAction;
    public final LinearLayout fourthAction;
    public final LinearLayout sameNameStreetAction;
    public final ViewFlipper flipper;

    public CallDialogBinding(RelativeLayout root, ImageView iconButton, LinearLayout firstAction, LinearLayout secondAction, LinearLayout thirdAction, LinearLayout fourthAction, LinearLayout sameNameStreetAction, ViewFlipper flipper) {
        this.root = root;
        this.container = root;
        this.iconButton = iconButton;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.sameNameStreetAction = sameNameStreetAction;
        this.flipper = flipper;
    }
}
