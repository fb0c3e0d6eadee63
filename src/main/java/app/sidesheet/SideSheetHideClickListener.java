/*
 * Passes a fixed state value to the side sheet behavior's v method each time the action runs, and
 * always reports the action as handled.
 */
package app.sidesheet;

import app.action.ViewAction;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetHideClickListener implements ViewAction {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetHideClickListener(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean onAction(View view) {
        this.behavior.v(this.state);
        return true;
    }
}
