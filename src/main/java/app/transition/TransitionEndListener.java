/*
 * Animator listener with three modes chosen by type: code 0 tracks one animator of a transition,
 * code 1 forwards start, end and cancel to a StatusBroadcastReceiver, and any other code, on end
 * only, sets an ErrorReporter's fraction to 1 and then dispatches an end to a view. The meaning of
 * primary and secondary depends on the constructor: the transition constructor stores the animator
 * map in primary and the transition in secondary.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.collection.CompactMap;
import app.view.AnimationDispatcher;
import app.view.ErrorReporter;
import app.view.StatusBroadcastReceiver;

public final class TransitionEndListener extends AnimatorListenerAdapter {

    public final int type;
    public final Object primary;
    public final Object secondary;

    public TransitionEndListener(Object obj, View view, int type) {
        this.type = type;
        this.primary = obj;
        this.secondary = view;
    }

    /**
     * Always uses mode 0, with the map and the transition stored in the fields opposite to the
     * other constructor's order.
     */
    public TransitionEndListener(AbstractTransition transition, CompactMap animators) {
        this.type = 0;
        this.secondary = transition;
        this.primary = animators;
    }

    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 1:
                ((StatusBroadcastReceiver) this.primary).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            // The start case adds the animator to currentAnimators and this case removes it from
            // both the map and that list, so the list keeps only animators that have started and
            // not yet ended.
            case 0:
                ((CompactMap) this.primary).remove(animator);
                ((AbstractTransition) this.secondary).currentAnimators.remove(animator);
                return;
            case 1:
                ((StatusBroadcastReceiver) this.primary).onEnd();
                return;
            default:
                ((ErrorReporter) this.primary).impl.setFraction(1.0f);
                AnimationDispatcher.dispatchEnd((View) this.secondary);
                return;
        }
    }

    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                ((AbstractTransition) this.secondary).currentAnimators.add(animator);
                return;
            case 1:
                ((StatusBroadcastReceiver) this.primary).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
