/*
 * Supplies, when the lazy view model is first read, what it needs from the activity hosting a
 * ResultsFragment: kind 0 returns the activity's ViewModelStore, and any other kind returns its
 * default ViewModelProvider factory.
 */
package app.operator.ui2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ResultsFragment fragment;

    public ActivityStoreSupplier(ResultsFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Called on demand rather than at construction, so the fragment must be attached by the time
     * the view model is first read; otherwise requireActivity throws IllegalStateException.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        ResultsFragment resultsFragment = this.fragment;
        switch (i) {
            case 0:
                ViewModelStore viewModelStore = resultsFragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                // lifecycle 2.3.1 has no creation extras: kind 1 falls through to the default factory.
            default:
                ViewModelProvider.Factory factory = resultsFragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
        }
    }
}
