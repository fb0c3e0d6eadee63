/*
 * Supplies one of two objects from the host activity of a MistakeDetailFragment. Kind 0 returns
 * its ViewModelStore, and any other kind returns its default ViewModel provider factory.
 */
package app.fragments;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final MistakeDetailFragment this$0;

    public FragmentViewModelSupplier(MistakeDetailFragment mistakeDetailFragment, int i) {
        super(0);
        this.kind = i;
        this.this$0 = mistakeDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Each call goes through requireActivity(), so it throws IllegalStateException if the
        // fragment is not attached to an activity.
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.this$0.requireActivity().getViewModelStore();
                return viewModelStore;
            default:
                return this.this$0.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
