/*
 * Animates a side sheet's margin by recomputing it from the animator's progress on every frame and
 * applying it through the behavior's edge helper.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.animation.Interpolation;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int targetMargin;
    public final View view;

    public SideSheetMarginAnimator(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view2) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.targetMargin = i;
        this.view = view2;
    }

    /**
     * requestLayout is needed because changing the layout params object in place does not trigger
     * a new layout by itself.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.behavior.a_3.applyMarginStart(this.params, Interpolation.lerp(this.targetMargin, valueAnimator.getAnimatedFraction(), 0));
        this.view.requestLayout();
    }
}
