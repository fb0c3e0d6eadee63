package app.ui.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import app.coordinator.BaseBehavior;

/**
 * Reacts only when touch exploration turns on while the behavior's j is 1. It then calls v or w on
 * the view; turning exploration off does nothing.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    // 0 serves a HideBottomViewOnScrollBehavior, anything else a HideViewOnScrollBehavior.
    public final int kind;
    public final BaseBehavior behavior;
    public final View view;

    public TouchExplorationListener(BaseBehavior hideBottomViewOnScrollBehavior, View view, int i) {
        this.kind = i;
        this.behavior = hideBottomViewOnScrollBehavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // kind must match the behavior's real class, or the cast below throws ClassCastException.
        switch (this.kind) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                if (enabled && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.v(this.view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.behavior;
                if (enabled && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.w(this.view);
                    return;
                }
                return;
        }
    }
}
