package app.ui.behavior;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import app.popup.ComplaintBinding;
import app.popup.MenuController;
import app.widget.AccessibleLayout;

/**
 * One listener class serves several attach and detach jobs. kind picks the job and fixes the type
 * obj must have; a mismatch throws ClassCastException.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    // Selects which of the merged attach handlers runs and how obj is interpreted.
    public final int kind;
    public final Object obj;

    public ViewAttachListener(int i, Object obj) {
        this.kind = i;
        this.obj = obj;
    }

    private void ignoreFirstAttach(View view) {
    }

    private void ignoreSecondAttach(View view) {
    }

    private void ignoreThirdAttach(View view) {
    }

    private void ignoreFourthAttach(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Kinds 0, 1, 3 and 4 have no attach work; they act only on detach.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // The draw listener is added once, then this listener unregisters itself so a
                // later attach cannot add it again.
                view.getViewTreeObserver().addOnDrawListener((io.sentry.android.core.internal.util.e_2) this.obj);
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
            case 4:
                return;
            default:
                // Re-adds the layout's touch exploration listener only when both listener and
                // manager exist and the layout is still attached at call time.
                AccessibleLayout layout = (AccessibleLayout) this.obj;
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                if (layout.touchExplorationListener != null && accessibilityManager != null && layout.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(layout.touchExplorationListener);
                    return;
                }
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                // h is cleared only after a successful removal; when g is null, h stays set.
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.obj;
                TouchExplorationListener touchExplorationListener = hideBottomViewOnScrollBehavior.h;
                if (touchExplorationListener != null) {
                    AccessibilityManager accessibilityManager = hideBottomViewOnScrollBehavior.g;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                        hideBottomViewOnScrollBehavior.h = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Same rule as kind 0: c is cleared only when b exists and the removal ran.
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.obj;
                TouchExplorationListener touchExplorationListener2 = hideViewOnScrollBehavior.c;
                if (touchExplorationListener2 != null) {
                    AccessibilityManager accessibilityManager2 = hideViewOnScrollBehavior.b;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(touchExplorationListener2);
                        hideViewOnScrollBehavior.c = null;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Kind 2 also unregisters itself on detach, even if it never saw an attach.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                MenuController menuController = (MenuController) this.obj;
                ViewTreeObserver viewTreeObserver = menuController.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws on further calls, so the view's current
                    // observer replaces it before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        menuController.viewTreeObserver = view.getViewTreeObserver();
                    }
                    menuController.viewTreeObserver.removeGlobalOnLayoutListener(menuController.onGlobalLayoutListener);
                }
                // Self-removal makes this a one-shot detach handler.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 4:
                ComplaintBinding complaintBinding = (ComplaintBinding) this.obj;
                ViewTreeObserver viewTreeObserver2 = complaintBinding.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        complaintBinding.viewTreeObserver = view.getViewTreeObserver();
                    }
                    complaintBinding.viewTreeObserver.removeGlobalOnLayoutListener(complaintBinding.onGlobalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Unlike kinds 0 and 1, the layout keeps its listener reference after removal, so
                // the attach branch can register it again.
                AccessibleLayout layout = (AccessibleLayout) this.obj;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = layout.touchExplorationListener;
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager2 = layout.accessibilityManager;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
