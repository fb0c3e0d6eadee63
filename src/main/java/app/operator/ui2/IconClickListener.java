package app.operator.ui2;

import android.view.View;

import app.core.AppGlobals;

/**
 * The back icon at the top of the rewards screens (rewards.HomeFragment passes 11,
 * RewardsListFragment 10): a click goes back on the current activity, as ActionClickListener does
 * for the same numbers. The number is kept as given.
 */
public final class IconClickListener implements View.OnClickListener {
    public final int action;

    public IconClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        AppGlobals.getCurrentActivity().onBackPressed();
    }
}
