/*
 * Scales a view anchored to its left or right side as back progress advances. The view grows when
 * the swipe edge matches that side and shrinks otherwise. Its direct children are counter-scaled
 * to keep their proportions. SlideBackEndListener returns the view to rest by calling
 * applySlideProgress with 0.
 */
package ui.backanim;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import math.MathUtils;

public final class SlideBackAnimator extends BackAnimationHelper {

    public final float maxOffsetX;
    public final float edgeDistance;
    public final float scaleDistance;

    public SlideBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxOffsetX = resources.getDimension(2131100590);
        this.edgeDistance = resources.getDimension(2131100589);
        this.scaleDistance = resources.getDimension(2131100591);
    }

    public final void applySlideProgress(float progress, boolean leftEdge, int gravity) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        // Gravity is resolved against the layout direction and only its horizontal bits are kept;
        // a result of 3 counts as gravityLeft.
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3;
        boolean gravityLeft = absoluteGravity == 3;
        boolean sameSide = leftEdge == gravityLeft;
        int width = view.getWidth();
        int height = view.getHeight();
        if (((float) width) > 0.0f && ((float) height) > 0.0f) {
            // The pivot sits on the anchored edge, so scaling keeps that edge in place.
            view.setPivotX(gravityLeft ? 0.0f : (float) width);
            // Same side: width 300, edgeDistance 30 and t 1 give offset 0.1 and scaleX 1.1;
            // opposite side with maxOffsetX 60 gives offset -0.2 and scaleX 0.8.
            float offset = MathUtils.lerp(0.0f, sameSide ? this.edgeDistance / width : -(this.maxOffsetX / width), interpolation);
            float scaleX = offset + 1.0f;
            float scaleY = 1.0f - MathUtils.lerp(0.0f, this.scaleDistance / height, interpolation);
            if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View childAt = viewGroup.getChildAt(i);
                        // In parent coordinates this pivot lands at x = width when gravityLeft and
                        // at x = 0 otherwise, the edge opposite the parent's own pivot.
                        float pivotX = gravityLeft ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft();
                        childAt.setPivotX(pivotX);
                        childAt.setPivotY(-childAt.getTop());
                        float childScaleX = sameSide ? 1.0f - offset : 1.0f;
                        // The child's net scale is scaleX·childScaleX in both directions, which
                        // keeps its aspect ratio; the same-side case above gives 1.1 × 0.9 = 0.99.
                        float childScaleY = scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f;
                        if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                            childAt.setScaleX(childScaleX);
                            childAt.setScaleY(childScaleY);
                        }
                    }
                }
            }
        }
    }
}
