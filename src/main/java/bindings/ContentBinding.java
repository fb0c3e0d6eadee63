package bindings;

import android.view.View;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of a content dialog (app.pages.ContentDialog; DeferredAction 29 and up reset it to page 0
 * and play the animation): a flipper of pages and the loading animation. No layout in the tree
 * inflates it yet; the holder passes the views it looked up.
 */
public final class ContentBinding {
    public final View root;
    public final ViewFlipper flipper;
    public final CustomLottieView lottieView;

    public ContentBinding(View root, ViewFlipper flipper, CustomLottieView lottieView) {
        this.root = root;
        this.flipper = flipper;
        this.lottieView = lottieView;
    }
}
