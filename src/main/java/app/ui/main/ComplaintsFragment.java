/*
 * Shows complaints in a ViewPager2, with a TabLayout above it and a SwipeRefreshLayout around
 * them. onCreateView binds the three views, installs a TabPagerAdapter, disables swiping between
 * pages, and colours and wires the refresh control. onViewCreated then starts a coroutine tied to
 * the view's lifecycle. The tab strip is built by ResultHandler kind 0, which stores a
 * TabLayoutMediator in tabMediator using ComplaintItemRenderer, and onDestroyView detaches it.
 * binding, complaintAdapter and tabMediator are public so those helpers can read and replace them.
 */
package app.ui.main;

import app.badge.PermissionsProvider;

import app.operator.ui.TabPagerAdapter;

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

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;

import databinding.ComplaintsBinding;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.lottie.CameraMoveListener;

import com.google.android.material.tabs.TabLayoutMediator;

import app.viewmodel.BadgeCountViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.view.ViewUtils;

public final class ComplaintsFragment extends Fragment {
    /**
     * Set in onCreateView. Helpers that need it throw while it is still null, while
     * RefreshStopListener just skips its work.
     */
    public ComplaintsBinding binding;
    public TabPagerAdapter complaintAdapter;
    /**
     * Null until badge counts first arrive, and again after onDestroyView; on each update it is
     * replaced as a whole.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Resolved on first access. Its store comes from ViewModelStoreProvider kind 0, the activity's
     * ViewModelStore, so this BadgeCountViewModel lives as long as the activity and is shared with
     * anything else using that store.
     */
    public final Lazy viewModel;

    public ComplaintsFragment() {
        PermissionsProvider factoryProducer = new PermissionsProvider(4);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BadgeCountViewModel.class), new ViewModelStoreProvider(this, 0), factoryProducer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TabLayoutMediator tabMediator = this.tabMediator;
        if (tabMediator != null) {
            // Detaching unhooks the tab strip from the pager of the view being destroyed; nulling
            // the field means the next view starts without a stale mediator.
            tabMediator.detach();
        }
        this.tabMediator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Runs in the view lifecycle's scope, so the coroutine is cancelled when the view is
        // destroyed and a fresh one starts for each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComplaintsStatusCollector(this, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        View view = layoutInflater.inflate(2131492962, viewGroup, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that exact view.
        int i = 2131297226;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131297226);
        if (swipeRefreshLayout != null) {
            i = 2131297243;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297243);
            if (tabLayout != null) {
                i = 2131297509;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131297509);
                if (viewPager2 != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    this.binding = new ComplaintsBinding(rootLayout, swipeRefreshLayout, tabLayout, viewPager2);
                    ViewUtils.applyStyle(rootLayout);
                    // Kind 0 adapter. It must exist before ComplaintItemRenderer kind 0 runs,
                    // because that renderer checks for it and throws otherwise.
                    this.complaintAdapter = new TabPagerAdapter(this, 0);
                    ComplaintsBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) binding1.viewPager).setAdapter(this.complaintAdapter);
                    ComplaintsBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) binding2.viewPager).setUserInputEnabled(false);
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ComplaintsBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding3.refreshLayout).setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext, 2131034250));
                    ComplaintsBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding4.refreshLayout).setColorSchemeColors(ContextCompat.getColor(requireContext, 2131034160));
                    ComplaintsBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding5.refreshLayout).setOnRefreshListener(new CameraMoveListener(8, this));
                    ComplaintsBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = (LinearLayout) binding6.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three required views is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
