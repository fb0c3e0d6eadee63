/*
 * Supplies the two producers that createViewModelLazy needs for ReportListFragment's view model,
 * choosing one by the action given at construction. Action 0 returns the hosting activity's
 * ViewModelStore, so the model is scoped to the activity and can be shared with its other
 * fragments; every other action returns the activity's default factory. Both call requireActivity
 * inside invoke, so they only work while the fragment is attached.
 */
package app.operator.ui2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerStore extends Lambda implements Function0 {
    public final int action;
    public final ReportListFragment fragment;

    public FragmentOwnerStore(ReportListFragment reportListFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = reportListFragment;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.action;
        ReportListFragment reportListFragment = this.fragment;
        switch (i) {
            case 0:
                ViewModelStore viewModelStore = reportListFragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                // lifecycle 2.3.1 has no creation extras: kind 1 falls through to the default factory.
            default:
                ViewModelProvider.Factory factory = reportListFragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
        }
    }
}
