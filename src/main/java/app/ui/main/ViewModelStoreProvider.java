/*
 * Supplier for ComplaintsFragment's lazy view-model lookup. Kind 0 returns the hosting activity's
 * ViewModelStore, so view models live as long as the activity; any other kind returns that
 * activity's default factory. requireActivity throws IllegalStateException when the fragment is
 * not attached, so invoke must run while it is attached.
 */
package app.ui.main;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final ComplaintsFragment fragment;

    public ViewModelStoreProvider(ComplaintsFragment complaintsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = complaintsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
