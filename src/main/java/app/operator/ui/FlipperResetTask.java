/*
 * Runnable that returns a ServiceAdapter's view flipper to its first child and hides its lottie
 * animation. Mode 0 stops there, and any other mode also presses back on the current activity.
 * ResultCallback uses mode 0 as the "no" button of the driver-assignment confirmation and mode 1
 * as the button of the cancelled-service dialog, so the task runs when the operator taps that
 * button.
 */
package app.operator.ui;

import android.widget.ViewAnimator;

import app.core.AppGlobals;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import kotlin.jvm.internal.Intrinsics;

public final class FlipperResetTask implements Runnable {
    public final int mode;
    public final ServiceAdapter owner;

    public FlipperResetTask(ServiceAdapter serviceAdapter, int i) {
        this.mode = i;
        this.owner = serviceAdapter;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ServiceAdapter serviceAdapter = this.owner;
        // viewFlipper and lottieView are read when run is called, not at construction, so the task
        // acts on the adapter's views as they are when the button is pressed.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(serviceAdapter, "this$0");
                ViewAnimator viewAnimator = serviceAdapter.viewFlipper;
                if (viewAnimator != null) {
                    viewAnimator.setDisplayedChild(0);
                    CustomLottieView customLottieView = serviceAdapter.lottieView;
                    if (customLottieView != null) {
                        customLottieView.hideAnimation();
                        return;
                    } else {
                        // A null field is reported as an uninitialized lateinit property and
                        // throws, so a later step such as the back press is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("lottie");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                    throw null;
                }
            default:
                ViewAnimator viewAnimator2 = serviceAdapter.viewFlipper;
                if (viewAnimator2 != null) {
                    viewAnimator2.setDisplayedChild(0);
                    CustomLottieView customLottieView2 = serviceAdapter.lottieView;
                    if (customLottieView2 != null) {
                        customLottieView2.hideAnimation();
                        AppGlobals appGlobals = MyApplication.appHolder;
                        // Only the non-zero mode navigates back, and only after the flipper and
                        // animation have been reset.
                        AppGlobals.getActivity().onBackPressed();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lottie");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                throw null;
        }
    }
}
