/*
 * Animator listener whose type code picks both the object stored in lock and what is done to it.
 * Each case casts lock to a different class, so the code and the object must match at
 * construction. Start and end callbacks reset or clear state on transitions, drawables, scroll
 * behaviors, sheets and action bar overlays. Code 6 advances a cycling index on repeat, and code
 * 10 restarts its controller's animator when it ends. Codes without a case fall through to the
 * adapter's own methods.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.control.AnimationController;
import app.drawable.AnimatableDrawable;
import app.label.LabelDrawable;
import app.progress.CyclingAnimator;
import app.progress.DrawableAnimationCallback;
import app.util.ContentViews;
import app.widget.LabeledWidget;
import ui.backanim.ScaleBackAnimator;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

public final class TransitionActionListener extends AnimatorListenerAdapter {
    public final int type;
    /**
     * Holds the object the callbacks act on; nothing in this class synchronizes on it.
     */
    public final Object lock;

    public TransitionActionListener(int type, Object lock) {
        this.type = type;
        this.lock = lock;
    }

	public void onAnimationCancel(Animator animator) {
        switch (type) {
        	// Cancel and end both clear x and k for code 9, so the layout is left in the same
        	// state whichever way the animation stops.
        	case 9:
        	    ActionBarOverlayLayout layout = (ActionBarOverlayLayout) lock;
                layout.x = null;
                layout.k = false;
                break;
        	default:
        	    super.onAnimationCancel(animator);
        	    break;
        }
	}
	
	public void onAnimationEnd(Animator animator) {
        switch (type) {
        	case 0:
        	    ((AbstractTransition) lock).end();
                // The listener detaches itself after ending the transition, so later runs of the
                // same animator do not call end again.
                animator.removeListener(this);
        	    break;
        	case 1:
        	    AnimatableDrawable result = (AnimatableDrawable) lock;
                // Iterating over a copy keeps the loop valid if a callback adds or removes
                // callbacks on the drawable during dispatch.
                List<DrawableAnimationCallback> list = new ArrayList<>(result.callbacks);
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DrawableAnimationCallback listener = list.get(i);
                    listener.onAnimationEnd(result);
                }
        	    break;
        	case 2:
        	    ((HideBottomViewOnScrollBehavior) lock).k = null;
        	    break;
        	case 3:
        	    ((HideViewOnScrollBehavior) lock).k = null;
        	    break;
        	case 4:
        	    BottomSheetBehavior behavior = (BottomSheetBehavior) lock;
                behavior.K(5);
                Reference reference = behavior.W;
                // The view is asked for layout only while the reference exists and still points to
                // a view.
                if (reference != null && reference.get() != null) {
                    ((View) behavior.W.get()).requestLayout();
                }
        	    break;
        	case 5:
        	    ScaleBackAnimator backAnimator = (ScaleBackAnimator) lock;
                // Resets the view's offset and the animation progress to zero, in that order.
                backAnimator.view.setTranslationY(0f);
                backAnimator.applyProgress(0f);
        	    break;
        	case 7:
        	    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) lock;
                sideSheetBehavior.w(5);
                Reference weakReferenceWeakRef = sideSheetBehavior.p;
                // Same guard as the bottom sheet case: relayout only while the referenced view is
                // still there.
                if (weakReferenceWeakRef != null && weakReferenceWeakRef.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                }
        	    break;
        	case 8:
        	    super.onAnimationEnd(animator);
        	    LabeledWidget widget = (LabeledWidget) lock;
        	    View contentView = ContentViews.find(widget);
        	    ViewOverlay overlay;
                // Without a content view there is no overlay, and the label drawables are left in
                // place.
                if (contentView == null) {
                    overlay = null;
                } else {
                    overlay = contentView.getOverlay();
                }

                if (overlay != null) {
                	// Every label drawable of the widget is removed from the content view's
                	// overlay.
                	for (Object label : widget.labels) {
                		overlay.remove((LabelDrawable) label);
                	}
                }
        	    break;
        	case 9:
        	    ActionBarOverlayLayout layout = (ActionBarOverlayLayout) lock;
                layout.x = null;
                layout.k = false;
        	    break;
        	case 10:
                AnimationController controller = (AnimationController) lock;
                // The controller is reset before its animator is started again, so each new run
                // begins from the reset state.
                controller.reset();
                controller.animator.start();
        	    break;
        	default:
        	    super.onAnimationEnd(animator);
        	    break;
        }
	}
	
	public void onAnimationRepeat(Animator animator) {
        switch (type) {
        	case 6:
        	    super.onAnimationRepeat(animator);
        	    CyclingAnimator cycler = (CyclingAnimator) lock;
                // The modulo wraps the index: with three values, index 2 becomes 0 on the next
                // repeat.
                cycler.index = (cycler.index + 1) % cycler.spec.values.length;
                cycler.changed = true;
        	    break;
        	default:
        	    super.onAnimationRepeat(animator);
        	    break;
        }
	}
	
	public void onAnimationStart(Animator animator) {
        switch (type) {
        	case 1:
        	    AnimatableDrawable result = (AnimatableDrawable) lock;
                // Start dispatch mirrors end dispatch, using the same copy of the callback list.
                List<DrawableAnimationCallback> list = new ArrayList<>(result.callbacks);
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    DrawableAnimationCallback listener = list.get(i);
                    listener.onAnimationStart(result);
                }
        	    break;
        	default:
        	    super.onAnimationStart(animator);
        	    break;
        }
	}
	
}
