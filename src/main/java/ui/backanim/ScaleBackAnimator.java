/*
 * Shrinks a view as a back gesture progresses and animates it back to full size. applyProgress
 * scales the view toward its bottom edge by two distances read from dimension resources. It also
 * counter-scales each direct child so the children keep their proportions. createScaleAnimator
 * returns an AnimatorSet that starts all of those scales back toward 1 together.
 */
package ui.backanim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import interpolation.ModeInterpolator;

import math.MathUtils;

public final class ScaleBackAnimator extends BackAnimationHelper {

    public final float maxOffsetX;
    public final float maxOffsetY;

    public ScaleBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxOffsetX = resources.getDimension(2131100585);
        this.maxOffsetY = resources.getDimension(2131100586);
    }

    public final AnimatorSet createScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f)
        );
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new ModeInterpolator(1));
        return animatorSet;
    }

    public final void applyProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        // A view that has not been laid out has zero size; skipping it avoids dividing by zero.
        if (width > 0.0f && height > 0.0f) {
            // With lerp(0, b, t) equal to b·t: width 400, maxOffsetX 20 and t 0.5 give offsetX
            // 0.025 and scaleX 0.975; height 1000 and maxOffsetY 40 give scaleY 0.98.
            float offsetX = MathUtils.lerp(0.0f, this.maxOffsetX / width, interpolation);
            float scaleX = 1.0f - offsetX;
            float scaleY = 1.0f - MathUtils.lerp(0.0f, this.maxOffsetY / height, interpolation);
            if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
                view.setScaleX(scaleX);
                view.setPivotY(height);
                view.setScaleY(scaleY);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View childAt = viewGroup.getChildAt(i);
                        childAt.setPivotY(-childAt.getTop());
                        // A child's scaleY of scaleX/scaleY makes its net vertical scale equal the
                        // parent's scaleX, which matches its horizontal scale (0.975/0.98 ≈ 0.995
                        // in the example); pivot -top anchors the child at the parent's top edge.
                        childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
                    }
                }
            }
        }
    }
}
