package app.auth;

import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Posted by RequestCallback 0 when the code-check request fails: puts the verification form back
 * (flipper child 0) and plays the loading animation. Mode 28 (resetContentFragment) of the
 * R8-merged app.lottie.DeferredAction, whose other modes stay there; the mode is kept.
 */
public final class CodeCheckFailedTask implements Runnable {
    public final int mode;
    public final VerificationFragment fragment;

    public CodeCheckFailedTask(int mode, VerificationFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((ViewFlipper) fragment.getBinding().viewFlipperFirst).setDisplayedChild(0);
        ((CustomLottieView) fragment.getBinding().animationView).playAnimation();
    }
}
