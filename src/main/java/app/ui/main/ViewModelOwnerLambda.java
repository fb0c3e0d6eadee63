/*
 * Lazily reads a ViewModelStoreOwner and, depending on its id, returns either that owner's
 * ViewModelStore or a ViewModelProvider factory for it. The fragments pass it to
 * createViewModelLazy as the store producer.
 */
package app.ui.main;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    /**
     * Lazy holding the owner; it is evaluated only when invoke runs, so the owner lookup waits
     * until the view model is needed.
     */
    public final Object $ownerProducer$delegate;

    public ViewModelOwnerLambda(Lazy lazy, int i) {
        super(0);
        this.$r8$classId = i;
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // Even ids supply the owner's store, odd ids its default creation extras.
        switch (this.$r8$classId) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
                return ((ViewModelStoreOwner) ((Lazy) this.$ownerProducer$delegate).getValue()).getViewModelStore();
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.$ownerProducer$delegate).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // Owners without a default factory fall back to NewInstanceFactory, which can
                // build view models only through a no-argument constructor.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();
            }
        }
    }
}
