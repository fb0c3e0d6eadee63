/*
 * Runnable that performs one of two UI steps on the SearchStationInfoDialog held as the
 * dispatcher's target, chosen by kind: kind 0 leaves the loading page by flipping the view and
 * stopping the animation, and any other kind only hides the soft keyboard.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.badge.ResultDispatcher;
import app.dialog2.MainBinding;

public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final ResultDispatcher presenter;

    public DeferredUiTask(ResultDispatcher resultDispatcher, int i) {
        this.kind = i;
        this.presenter = resultDispatcher;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target must be a SearchStationInfoDialog whose binding is a MainBinding, or
                // the casts throw; submitReport shows child 1 and starts the animation, while this
                // branch shows child 3 and stops it.
                SearchStationInfoDialog searchStationInfoDialog = (SearchStationInfoDialog) this.presenter.target;
                ((MainBinding) searchStationInfoDialog.binding).viewFlipper.setDisplayedChild(3);
                ((MainBinding) searchStationInfoDialog.binding).animationView.hideAnimation();
                return;
            default:
                View view = ((MainBinding) ((SearchStationInfoDialog) this.presenter.target).binding).rootView;
                // With no root view, or with no InputMethodManager available from its context, the
                // task returns without doing anything.
                if (view != null) {
                    InputMethodManager inputMethodManager;
                    Object systemService = view.getContext().getSystemService("input_method");
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    } else {
                        inputMethodManager = null;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
