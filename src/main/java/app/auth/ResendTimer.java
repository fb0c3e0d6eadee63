/*
 * Counts down the wait before a new code may be requested, ticking once a second and switching the
 * fragment's second flipper between the countdown and the resend view.
 */
package app.auth;

import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.ViewFlipper;

public final class ResendTimer extends CountDownTimer {
    public final VerificationFragment fragment;

    /**
     * l is the total time in milliseconds; it may be zero or negative when the deadline has
     * already passed.
     */
    public ResendTimer(long l, VerificationFragment verificationFragment) {
        super(l, 1000L);
        fragment = verificationFragment;
    }

    @Override
    public final void onFinish() {
        ((ViewFlipper) fragment.getBinding().viewFlipperSecond).
                setDisplayedChild(1);
    }

    @Override
    public final void onTick(long millis) {
        // Integer division truncates, so 59 999 ms left shows 59.
        VerificationFragment fragment1 = fragment;
        ((ViewFlipper) fragment1.getBinding().viewFlipperSecond).
                setDisplayedChild(0);
        ((TextView) fragment1.getBinding().timerText).setText(String.valueOf(millis / 1000));
    }
}
