package app.fragments;

import nullcheck.NullChecks;
import tabs.TabEntry;
import tabs.TabSelectionCallback;

/**
 * Every callback only rejects a null tab; selecting, reselecting or unselecting a tab changes no
 * state here.
 */
public final class TabSelectionListener implements TabSelectionCallback {
    @Override
    public final void onTabReselected(TabEntry tab) {
        NullChecks.checkParameterNotNull("tab", tab);
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        NullChecks.checkParameterNotNull("tab", tab);
    }

    @Override
    public final void onTabUnselected(TabEntry tab) {
        NullChecks.checkParameterNotNull("tab", tab);
    }
}
