/*
 * Returns a SlideBackAnimator's view to rest when an animation ends by clearing its horizontal
 * translation and reapplying progress 0, which gives scale 1 to the view and its children.
 */
package ui.backanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideBackEndListener extends AnimatorListenerAdapter {

    public final SlideBackAnimator target;
    public final boolean leftEdge;
    public final int gravity;

    public SlideBackEndListener(SlideBackAnimator target, boolean leftEdge, int gravity) {
        this.target = target;
        this.leftEdge = leftEdge;
        this.gravity = gravity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SlideBackAnimator slideBackAnimator = this.target;
        slideBackAnimator.view.setTranslationX(0.0f);
        slideBackAnimator.applySlideProgress(0.0f, this.leftEdge, this.gravity);
    }
}
