package app.ui.behavior;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.bar.ListenerWrapperBase;
import app.complaint.ServiceHolder;
import app.core2.TaggedHandler;
import app.drag.CursorUtils;

/**
 * Drag callback for swipe-to-dismiss. It follows one pointer at a time and measures everything
 * from the view's left edge at capture.
 */
public final class SwipeDismissDragCallback extends CursorUtils {
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int initialLeft;

    public SwipeDismissDragCallback(final SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer is held, and tryCaptureView then accepts any pointer.
        this.activePointerId = -1;
    }

    /**
     * Limits movement to one view width from initialLeft in the allowed direction; vertical
     * position is never changed.
     */
    @Override
    public final int clampViewPositionHorizontal(final View view, int left) {
        final int layoutDirection = view.getLayoutDirection();
        boolean rtl;
        // Layout direction 1 is right-to-left, which mirrors which side counts as the start.
        if (layoutDirection == 1) {
            rtl = true;
        }
        else {
            rtl = false;
        }
        final int swipeDirection = this.behavior.e;
        int max;
        int min;
        if (swipeDirection == 0) {
            if (rtl) {
                max = this.initialLeft - view.getWidth();
                min = this.initialLeft;
            }
            else {
                max = this.initialLeft;
                min = view.getWidth() + max;
            }
        }
        else if (swipeDirection != 1) {
            max = this.initialLeft - view.getWidth();
            min = view.getWidth() + this.initialLeft;
        }
        else if (rtl) {
            max = this.initialLeft;
            min = view.getWidth() + max;
        }
        else {
            max = this.initialLeft - view.getWidth();
            min = this.initialLeft;
        }
        // max holds the lower bound and min the upper. With initialLeft 100 and width 300: e 0 in
        // LTR gives 100..400, in RTL -200..100, and an e other than 0 or 1 gives -200..400.
        left = Math.max(max, left);
        left = Math.min(min, left);
        return left;
    }

    @Override
    public final int clampViewPositionVertical(final View view, final int top) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(final View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(final View view, final int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialLeft = view.getLeft();
        final ViewParent parent = view.getParent();
        if (parent != null) {
            final SwipeDismissBehavior behavior = this.behavior;
            // d is true only for the duration of the disallow-intercept request and is reset
            // straight after.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(final int state) {
        final SwipeDismissBehavior behavior = this.behavior;
        final TaggedHandler listener = behavior.b;
        if (listener != null) {
            final ListenerWrapperBase listenerWrapperBase = (ListenerWrapperBase) listener.target;
            // State 0 resumes the callback and states 1 and 2 pause it; any other state leaves it
            // unchanged.
            if (state == 0) {
                ServiceHolder.getInstance().resume(listenerWrapperBase.callback);
            }
            else if (state == 1 || state == 2) {
                ServiceHolder.getInstance().pause(listenerWrapperBase.callback);
            }
        }
    }

    /**
     * Fully opaque up to f x width of travel, transparent from g x width, linear in between. With
     * width 400, f 0.1 and g 0.6, a distance of 140 gives alpha 0.5.
     */
    @Override
    public final void onViewPositionChanged(final View view, final int left, final int delta) {
        final float fadeStart = view.getWidth() * this.behavior.f;
        final float fadeEnd = view.getWidth() * this.behavior.g;
        final float distance = (float)Math.abs(left - this.initialLeft);
        // When f equals g every distance takes one of the first two branches, so the division
        // never sees zero.
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        }
        else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        }
        else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - (distance - fadeStart) / (fadeEnd - fadeStart)), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(final View view, final float xVelocity, final float yVelocity) {
        // Clearing the pointer lets any pointer start the next drag.
        this.activePointerId = -1;
        final int width = view.getWidth();
        boolean dismiss = false;
        // A fling decides by direction. e 2 dismisses either way, e 0 only towards the end side, e
        // 1 only towards the start side, and other e values never dismiss on a fling.
        if (xVelocity != 0.0f) {
            boolean rtl;
            if (view.getLayoutDirection() == 1) {
                rtl = true;
            }
            else {
                rtl = false;
            }
            final int swipeDirection = this.behavior.e;
            if (swipeDirection == 2) {
                dismiss = true;
            }
            else if (swipeDirection == 0) {
                if (rtl ? (xVelocity < 0.0f) : (xVelocity > 0.0f)) {
                    dismiss = true;
                }
            }
            else if (swipeDirection == 1) {
                if (rtl ? (xVelocity > 0.0f) : (xVelocity < 0.0f)) {
                    dismiss = true;
                }
            }
        }
        else {
            // With no sideways velocity, the view dismisses once dragged at least half its width;
            // width 301 needs round(150.5) = 151.
            final int offset = view.getLeft() - this.initialLeft;
            if (Math.abs(offset) >= Math.round(view.getWidth() * 0.5f)) {
                dismiss = true;
            }
        }
        int targetLeft;
        boolean dismissed;
        if (dismiss) {
            // A leftward fling targets one width left of initialLeft. Otherwise the target is one
            // width towards whichever side the view now sits.
            if (xVelocity < 0.0f) {
                targetLeft = this.initialLeft - width;
            }
            else {
                targetLeft = view.getLeft();
                final int initialLeft = this.initialLeft;
                if (targetLeft >= initialLeft) {
                    targetLeft = initialLeft + width;
                }
                else {
                    targetLeft = initialLeft - width;
                }
            }
            dismissed = true;
        }
        else {
            targetLeft = this.initialLeft;
            dismissed = false;
        }
        final SwipeDismissBehavior behavior = this.behavior;
        // While the helper is settling, DismissRunnable follows it frame by frame and reports at
        // the end. Otherwise a dismissal is reported right away.
        if (behavior.a.settleCapturedViewAt(targetLeft, view.getTop())) {
            view.postOnAnimation(new DismissRunnable(behavior, view, dismissed));
        }
        else if (dismissed) {
            final TaggedHandler listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(final View view, final int pointerId) {
        final int activePointerId = this.activePointerId;
        // Only the tracked pointer, or any pointer when none is tracked, can capture, and
        // behavior.v must also accept the view.
        return (activePointerId == -1 || activePointerId == pointerId) && this.behavior.v(view);
    }
}
