/*
 * Undoes one of three wallet loading states after a request fails, without touching any data. The
 * mode picks the flipper and animation pair, matching the pairs ApiResponseTask resets on success.
 */
package app.booking;

import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

import app.dialog2.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateTask implements Runnable {
    /**
     * 0 and 1 select their own pair; every other value selects the bank-details pair.
     */
    public final int mode;
    public final WalletFragment fragment;

    public ViewStateTask(WalletFragment walletFragment, int i) {
        this.mode = i;
        this.fragment = walletFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                WalletFragment walletFragment = this.fragment;
                // Throws at once if the task was built with a null fragment.
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                MainBinding mainBinding = walletFragment.binding;
                if (mainBinding != null) {
                    ((ViewFlipper) mainBinding.footerPanel).setDisplayedChild(0);
                    MainBinding mainBinding2 = walletFragment.binding;
                    if (mainBinding2 != null) {
                        ((CustomLottieView) mainBinding2.listContainer).hideAnimation();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                WalletFragment walletFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(walletFragment2, "this$0");
                MainBinding mainBinding3 = walletFragment2.binding;
                if (mainBinding3 != null) {
                    // Mode 1 returns to child 1, unlike the other modes, matching ApiResponseTask
                    // mode 1.
                    mainBinding3.viewFlipper.setDisplayedChild(1);
                    MainBinding mainBinding4 = walletFragment2.binding;
                    if (mainBinding4 != null) {
                        mainBinding4.animationView.hideAnimation();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                WalletFragment walletFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(walletFragment3, "this$0");
                MainBinding mainBinding5 = walletFragment3.binding;
                if (mainBinding5 != null) {
                    ((ViewFlipper) mainBinding5.imageExtra).setDisplayedChild(0);
                    MainBinding mainBinding6 = walletFragment3.binding;
                    if (mainBinding6 != null) {
                        ((CustomLottieView) mainBinding6.imageBottom).hideAnimation();
                        return;
                    }
                }
                // Reached only when binding is null at either read, so neither view changes.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
