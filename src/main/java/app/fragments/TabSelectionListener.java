/*
 * Tab-selection listener whose three callbacks only check that the tab is non-null, so attaching
 * it adds no selection behaviour.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

public final class TabSelectionListener implements OnTabSelectedListener {
    @Override
    public final void onTabReselected(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
