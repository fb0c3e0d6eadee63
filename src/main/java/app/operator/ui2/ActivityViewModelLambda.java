/*
 * Lazily supplies a view-model lookup for HomeTabsFragment with parts taken from the host
 * activity, so the model lives at activity scope. Kind 0 returns the activity's ViewModelStore,
 * and every other kind returns its default ViewModelProvider.Factory. invoke() calls
 * requireActivity(), which throws IllegalStateException unless the fragment is attached, so the
 * lookup must run only while it is attached.
 */
package app.operator.ui2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    // 0: view model store, 1: creation extras, otherwise: view model factory
    public final int kind;

    /**
     * The fragment is read only inside invoke(), so its activity is resolved on each call rather
     * than captured here.
     */
    public final HomeTabsFragment fragment;

    public ActivityViewModelLambda(HomeTabsFragment homeTabsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = homeTabsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                // lifecycle 2.3.1 has no creation extras: kind 1 falls through to the default factory.
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
