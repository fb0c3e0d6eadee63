/*
 * Lazily supplies ServiceDetailFragment's view-model lookup from the host activity. Kind 0 returns
 * the activity's ViewModelStore, and any other kind returns its default ViewModelProvider.Factory;
 * the fragment's constructor creates kinds 0 and 2. Because the store belongs to the activity, the
 * TransportViewModel obtained this way is shared with others using that store. requireActivity()
 * throws IllegalStateException unless the fragment is attached.
 */
package app.operator.ui2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    // 0: view model store, 1: creation extras, otherwise: view model factory
    public final int kind;

    /**
     * The activity is looked up on each invoke() rather than captured here, because these objects
     * are built in the fragment's constructor, before it is attached.
     */
    public final ServiceDetailFragment fragment;

    public ViewModelStoreLambda(ServiceDetailFragment serviceDetailFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = serviceDetailFragment;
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
