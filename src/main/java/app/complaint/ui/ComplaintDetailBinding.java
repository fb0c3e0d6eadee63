package app.complaint.ui;

import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the complaint detail screen: two sections, each a flipper with its own loading
 * animation.
 */
public final class ComplaintDetailBinding {
    public final ViewFlipper primaryFlipper;
    public final CustomLottieView primaryLoading;
    public final ViewFlipper secondaryFlipper;
    public final CustomLottieView secondaryLoading;

    public ComplaintDetailBinding(ViewFlipper primaryFlipper, CustomLottieView primaryLoading,
            ViewFlipper secondaryFlipper, CustomLottieView secondaryLoading) {
        this.primaryFlipper = primaryFlipper;
        this.primaryLoading = primaryLoading;
        this.secondaryFlipper = secondaryFlipper;
        this.secondaryLoading = secondaryLoading;
    }
}
