package bindings;

import android.view.View;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of a status page (app.status.StatusFragment; DeferredAction 27 shows page 3 and plays the
 * animation): a flipper of pages and the loading animation. No layout in the tree inflates it yet;
 * the holder passes the views it looked up.
 */
public final class StatusBinding {
    public final View root;
    public final ViewFlipper flipper;
    public final CustomLottieView lottieView;

    public StatusBinding(View root, ViewFlipper flipper, CustomLottieView lottieView) {
        this.root = root;
        this.flipper = flipper;
        this.lottieView = lottieView;
    }
}
