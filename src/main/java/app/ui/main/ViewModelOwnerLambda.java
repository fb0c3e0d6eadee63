package app.ui.main;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves the owner through the shared lazy, so the store and the extras always come from the
 * same owner.
 */
public final class ViewModelOwnerLambda extends L3.i implements K3.a_2 {
    public final int $r8$classId;
    public final Object $ownerProducer$delegate;

    public ViewModelOwnerLambda(z3.b_2 lazy, int i) {
        super(0);
        this.$r8$classId = i;
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object b() {
        // Even ids supply the owner's store, odd ids its default creation extras.
        switch (this.$r8$classId) {
            // Only even ids up to 14 are listed; id 16 falls through to the extras branch.
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
                return ((ViewModelStoreOwner) ((z3.b_2) this.$ownerProducer$delegate).getValue()).getViewModelStore();
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((z3.b_2) this.$ownerProducer$delegate).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // An owner without a default factory gets a fixed fallback, never null.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : k0.a_2.b;
            }
        }
    }
}
