/*
 * Hosts the two survey tabs: a ViewPager2 fed by SurveyTabsAdapter, a TabLayout linked to it
 * through a TabLayoutMediator, and a SwipeRefreshLayout whose refresh is handled by
 * CameraMoveListener 15. onCreateView builds the ScreenBinding, and onViewCreated configures the
 * views and launches SurveyTabCountCollector for the view's lifetime. onDestroyView detaches the
 * mediator and clears the binding, which RefreshStopTask checks before stopping the refresh
 * indicator.
 */
package app.survey.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.complaint.ScreenBinding;
import app.view.ViewUtils;
import app.lottie.CameraMoveListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SurveyTabsFragment extends Fragment {
    public TabLayoutMediator tabMediator;
    /**
     * Slots as read here: primary is the root RelativeLayout, secondary the SwipeRefreshLayout,
     * tertiary the TabLayout and quaternary the ViewPager2. The field is null before onCreateView
     * and after onDestroyView.
     */
    public ScreenBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = LayoutInflater.from(getContext()).inflate(2131492990, null, false);
        // id tracks the view looked up last, so the exception below names the first missing child.
        int id = 2131297226;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131297226);
        if (swipeRefreshLayout != null) {
            id = 2131297227;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297227);
            if (tabLayout != null) {
                id = 2131297500;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131297500);
                if (viewPager != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = new ScreenBinding(root, swipeRefreshLayout, tabLayout, viewPager);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setupRootView((RelativeLayout) screenBinding.primary);
        // A FragmentStateAdapter built from this fragment creates its pages with this fragment's
        // child fragment manager and lifecycle.
        SurveyTabsAdapter surveyTabsAdapter = new SurveyTabsAdapter(this);
        ScreenBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) screenBinding2.quaternary).setAdapter(surveyTabsAdapter);
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) screenBinding3.quaternary).setUserInputEnabled(false);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ScreenBinding screenBinding4 = this.binding;
        if (screenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) screenBinding4.secondary).setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext, 2131034250));
        ScreenBinding screenBinding5 = this.binding;
        if (screenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) screenBinding5.secondary).setColorSchemeColors(ContextCompat.getColor(requireContext, 2131034160));
        ScreenBinding screenBinding6 = this.binding;
        if (screenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) screenBinding6.secondary).setOnRefreshListener(new CameraMoveListener(15, this));
        ScreenBinding screenBinding7 = this.binding;
        if (screenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) screenBinding7.tertiary;
        ViewPager2 viewPager2 = (ViewPager2) screenBinding7.quaternary;
        // The tab configuration strategy gets the adapter, which can build each tab's view through
        // createTabView.
        CameraMoveListener tabConfigurer = new CameraMoveListener(16, surveyTabsAdapter);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, tabConfigurer);
        // The mediator is kept in a field so it can be detached when the view is destroyed.
        this.tabMediator = mediator;
        // attach must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException if the ViewPager2 has no adapter yet. Attaching creates the tabs
        // from the adapter's item count.
        mediator.attach();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurveyTabCountCollector(this, null));
    }

    @Override
    public final void onDestroyView() {
        TabLayoutMediator mediator = this.tabMediator;
        // The null check keeps a second call from detaching twice; detach removes the mediator's
        // listeners from the TabLayout and ViewPager2.
        if (mediator != null) {
            mediator.detach();
            this.tabMediator = null;
        }
        // Clearing binding lets the view hierarchy be released, and a RefreshStopTask run
        // afterwards sees null and does nothing.
        this.binding = null;
        super.onDestroyView();
    }
}
