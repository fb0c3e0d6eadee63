package app.ui.main;

import androidx.lifecycle.ViewModelStore;

import jvmsupport.LambdaBase;

import jvmsupport.NullChecks;

import lambdas.NoArgFunction;

/**
 * Supplies the activity's store and creation extras, so the view model is shared with the host
 * activity.
 */
public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {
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
                // requireActivity throws if the fragment is not attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                NullChecks.checkValueNotNull("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            default:
                // Any kind other than 0 returns creation extras instead of the store.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
