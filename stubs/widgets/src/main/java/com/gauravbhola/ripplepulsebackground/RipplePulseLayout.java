/*
 * One AnimatorSet drives the ripple view's scale from 1 to 3 and its alpha from 1 to 0 every 2
 * seconds, and the running flag makes repeated start or stop calls do nothing. Its look is fixed,
 * a half-transparent white 48 dp circle, and attrs go only to RelativeLayout.
 */
package com.gauravbhola.ripplepulsebackground;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ripple-pulse-background library's RipplePulseLayout (not served): a
 * RelativeLayout with one round ripple view centred in it that grows and fades in a loop while
 * the animation runs. The ripple view is invisible while it is stopped.
 */
public class RipplePulseLayout extends RelativeLayout {
    private static final long DURATION_MS = 2000;

    private final View rippleView;
    private final AnimatorSet animatorSet;
    private boolean animationRunning;

    public RipplePulseLayout(Context context) {
        this(context, null);
    }

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x80FFFFFF);
        rippleView = new View(context);
        rippleView.setBackground(circle);
        rippleView.setVisibility(View.INVISIBLE);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(rippleView, params);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rippleView, View.SCALE_X, 1f, 3f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rippleView, View.SCALE_Y, 1f, 3f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rippleView, View.ALPHA, 1f, 0f);
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY, alpha}) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION_MS);
        animatorSet.playTogether(scaleX, scaleY, alpha);
    }

    public void startRippleAnimation() {
        if (animationRunning) {
            return;
        }
        rippleView.setVisibility(View.VISIBLE);
        animatorSet.start();
        animationRunning = true;
    }

    public void stopRippleAnimation() {
        if (!animationRunning) {
            return;
        }
        animatorSet.end();
        rippleView.setVisibility(View.INVISIBLE);
        animationRunning = false;
    }
}
