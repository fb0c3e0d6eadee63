package app.ui.behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.core2.TaggedHandler;
import app.settle.DragHelper;

/**
 * Re-posts itself every animation frame while the drag helper keeps settling. Once settling stops,
 * it reports a dismissal only when dismissOnEnd is set.
 */
public final class DismissRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final boolean dismissOnEnd;
    public final View view;

    public DismissRunnable(final SwipeDismissBehavior behavior, final View view, final boolean dismissOnEnd) {
        this.behavior = behavior;
        this.view = view;
        this.dismissOnEnd = dismissOnEnd;
    }

    @Override
    public final void run() {
        final SwipeDismissBehavior behavior = this.behavior;
        final DragHelper dragHelper = behavior.a;
        final View view = this.view;
        // A null helper ends the loop on the first run.
        if (dragHelper != null && dragHelper.continueSettling()) {
            view.postOnAnimation(this);
        }
        else if (this.dismissOnEnd) {
            final TaggedHandler listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
