package app.ui.main;

import actions.DefaultFactoryProducer;

import adapters.FragmentPagesAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import bindings.ViewLookup;

import colors.ColorLookup;

import com.google.android.material.tabs.TabLayout;

import common.LazyValue;

import databinding.ComplaintsBinding;

import jobs.Launcher;

import jvmsupport.ClassRefs;

import jvmsupport.NullChecks;

import refresh.RefreshCallback;

import tabs.TabPagerLink;

import viewmodels.ComplaintsViewModel;

import viewutils.ViewHelpers;

/**
 * Complaints screen with two status tabs in a pager. Each tab's badge comes from the shared view
 * model counts.
 */
public final class ComplaintsFragment extends Fragment {
    public ComplaintsBinding binding;
    public FragmentPagesAdapter complaintAdapter;
    public TabPagerLink tabMediator;
    public final LazyValue viewModel;

    public ComplaintsFragment() {
        DefaultFactoryProducer factoryProducer = new DefaultFactoryProducer(4);
        // The view model is scoped through the activity's store and extras, not the fragment's.
        this.viewModel = ViewHelpers.viewModelLazy(this, ClassRefs.classRef(ComplaintsViewModel.class), new ViewModelStoreProvider(this, 0), new ViewModelStoreProvider(this, 1), factoryProducer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching releases the link between the tab layout and the pager. Clearing the field
        // stops the next view from detaching a stale mediator.
        TabPagerLink tabMediator = this.tabMediator;
        if (tabMediator != null) {
            tabMediator.detach();
        }
        this.tabMediator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("view", view);
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NullChecks.checkValueNotNull("getViewLifecycleOwner(...)", viewLifecycleOwner);
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new ComplaintsStatusCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull("inflater", layoutInflater);
        View view = layoutInflater.inflate(2131492962, viewGroup, false);
        // i tracks which ID is being looked up, so the error below names the first missing view.
        int i = 2131297226;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChild(view, 2131297226);
        if (swipeRefreshLayout != null) {
            i = 2131297243;
            TabLayout tabLayout = (TabLayout) ViewLookup.findChild(view, 2131297243);
            if (tabLayout != null) {
                i = 2131297509;
                ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChild(view, 2131297509);
                if (viewPager2 != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    this.binding = new ComplaintsBinding(rootLayout, swipeRefreshLayout, tabLayout, viewPager2);
                    ViewHelpers.prepareView(rootLayout);
                    // The adapter must exist before any tab is bound, because
                    // ComplaintItemRenderer kind 0 checks it.
                    this.complaintAdapter = new FragmentPagesAdapter(this, 0);
                    ComplaintsBinding binding1 = this.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewPager2) binding1.viewPager).setAdapter(this.complaintAdapter);
                    ComplaintsBinding binding2 = this.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewPager2) binding2.viewPager).setUserInputEnabled(false);
                    Context requireContext = requireContext();
                    NullChecks.checkValueNotNull("requireContext(...)", requireContext);
                    ComplaintsBinding binding3 = this.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding3.refreshLayout).setProgressBackgroundColorSchemeColor(ColorLookup.getColor(requireContext, 2131034250));
                    ComplaintsBinding binding4 = this.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding4.refreshLayout).setColorSchemeColors(ColorLookup.getColor(requireContext, 2131034160));
                    ComplaintsBinding binding5 = this.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding5.refreshLayout).setOnRefreshListener(new RefreshCallback(8, this));
                    ComplaintsBinding binding6 = this.binding;
                    if (binding6 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    LinearLayout root = (LinearLayout) binding6.rootLayout;
                    NullChecks.checkValueNotNull("getRoot(...)", root);
                    return root;
                }
            }
        }
        // This is reached only when a required child view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
