/*
 * Shows a list screen backed by ItemListViewModel, inflating its views into a MapBinding and
 * attaching a lazily built ActionRouter adapter to a vertical RecyclerView. Once the view exists,
 * two coroutines are started in the view lifecycle scope. ComplaintStateCollector writes to this
 * fragment's binding, adapter and pendingJob fields. Becoming visible as a menu page asks the
 * model to refresh, at most once every five seconds.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import app.dialog2.MapBinding;
import app.operator.ui.ActionRouter;
import app.viewmodel.ItemListViewModel;
import app.badge.PermissionsProvider;
import app.badge.SupplierTask;
import app.state.ListAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.support.util.ViewUtils;

public final class ComplaintsFragment2 extends Fragment {
    public MapBinding binding;
    public final Lazy adapter;
    /**
     * Minimum gap, in milliseconds, between two refreshes triggered by visibility.
     */
    public final long refreshIntervalMs = 5000L;
    /**
     * Starts at 0, so the first visible call passes the interval check against the wall clock.
     */
    public long lastRefreshTime;
    /**
     * One-shot callback that ComplaintStateCollector runs and clears on an items, empty or null
     * state; null when nothing is waiting.
     */
    public RefreshStopListener pendingJob;
    public final Lazy viewModel;

    public ComplaintsFragment2() {
        PermissionsProvider factoryProducer = new PermissionsProvider(6);
        // The view model is resolved against this fragment's own store. FactoryProvider 3 unwraps
        // FactoryProvider 2, which returns this fragment, and ViewModelOwnerLambda 2 reads its
        // ViewModelStore; nothing is created until getViewModel first runs.
        FactoryProvider factoryProvider = new FactoryProvider(2, this);
        // NONE skips synchronisation, so concurrent first reads could each run the owner producer.
        Lazy lazyLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(3, factoryProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ItemListViewModel.class), new ViewModelOwnerLambda(lazyLazy, 2), factoryProducer);
        this.adapter = LazyKt.lazy(new SupplierTask(3, this));
    }

    public final ItemListViewModel getViewModel() {
        return (ItemListViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent, since the FragmentManager adds a fragment's
        // view itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_generic_draft_list, viewGroup, false);
        // i tracks the id of the view being looked up, so the exception below can name the first
        // one missing.
        int i = R.id.animationView;
        CustomLottieView customLottieView = (CustomLottieView) ViewBindings.findChildViewById(viewInflate, R.id.animationView);
        if (customLottieView != null) {
            i = 2131297037;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297037);
            if (recyclerView != null) {
                i = 2131297479;
                ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(viewInflate, 2131297479);
                if (viewFlipper != null) {
                    LinearLayout root = (LinearLayout) viewInflate;
                    this.binding = new MapBinding(root, customLottieView, recyclerView, viewFlipper);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached when any of the three lookups returns null; the message carries the resource
        // name of the id held in i at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is set by onCreateView, which the fragment framework runs before this method.
        MapBinding mapBinding = this.binding;
        MapBinding mapBinding2 = null;
        if (mapBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mapBinding = null;
        }
        ViewUtils.applyDefaults(mapBinding.rootView);
        MapBinding mapBinding3 = this.binding;
        if (mapBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mapBinding3 = null;
        }
        RecyclerView recyclerView = mapBinding3.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MapBinding mapBinding4 = this.binding;
        if (mapBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mapBinding2 = mapBinding4;
        }
        // Reading the Lazy here builds the adapter if it does not exist yet;
        // ComplaintStateCollector later fills this same instance.
        mapBinding2.recyclerView.setAdapter((ActionRouter) this.adapter.getValue());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Both collectors run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed, and new ones start on the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComplaintEventCollector(this, null));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComplaintNavigationCollector(this, null));
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        super.setMenuVisibility(z);
        if (z) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Example: last refresh at 10000 ms and visible again at 13000 ms gives a 3000 ms gap,
            // under 5000, so no refresh; at 15000 ms the gap is 5000 and REFRESH is sent.
            if (jCurrentTimeMillis - this.lastRefreshTime >= this.refreshIntervalMs) {
                this.lastRefreshTime = jCurrentTimeMillis;
                getViewModel().onAction(ListAction.REFRESH);
            }
        }
    }
}
