/*
 * A layout listener whose kind chooses what is done with target on each layout pass.
 */
package app.layout;

import android.view.View;

public final class ViewLayoutTracker implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public ViewLayoutTracker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Records the view's on-screen x position and visible window frame on the target.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Every kind other than 0 casts target to r2.a_2, so target must be of that type for those
        // kinds.
        switch (this.kind) {
            default:
                r2.a_2 drawable = (r2.a_2) this.target;
                // getLocationOnScreen fills x then y; only x is stored in T, while
                // getWindowVisibleDisplayFrame fills M in place.
                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                drawable.T = loc[0];
                view.getWindowVisibleDisplayFrame(drawable.M);
                break;
            case 0:
                throw null;
        }
    }
}
