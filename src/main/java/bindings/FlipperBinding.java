package bindings;

import android.view.View;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of a loading screen (app.views.LoadingScreen; DeferredAction 13 shows page 2 and plays the
 * animation): a flipper of pages and the loading animation. No layout in the tree inflates it yet;
 * the holder passes the views it looked up.
 */
public final class FlipperBinding {
    public final View root;
    public final ViewFlipper flipper;
    public final CustomLottieView lottieView;

    public FlipperBinding(View root, ViewFlipper flipper, CustomLottieView lottieView) {
        this.root = root;
        this.flipper = flipper;
        this.lottieView = lottieView;
    }
}
