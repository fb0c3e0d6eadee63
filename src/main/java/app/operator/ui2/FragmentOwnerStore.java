package app.operator.ui2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Action 0 supplies the activity's ViewModelStore, 1 its creation extras, anything else its
 * default factory. Each call needs an attached fragment, since requireActivity throws otherwise.
 */
public final class FragmentOwnerStore extends L3.i implements K3.a_2 {
    public final int action;
    public final ReportListFragment fragment;

    public FragmentOwnerStore(ReportListFragment reportListFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = reportListFragment;
    }

    @Override // K3.a_2
    public final Object b() {
        int i = this.action;
        ReportListFragment reportListFragment = this.fragment;
        switch (i) {
            case 0:
                ViewModelStore viewModelStore = reportListFragment.requireActivity().getViewModelStore();
                L3.h_2.d("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            case 1:
                return reportListFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory = reportListFragment.requireActivity().getDefaultViewModelProviderFactory();
                L3.h_2.d("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
        }
    }
}
