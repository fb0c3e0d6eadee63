/*
 * Shows a refreshable history list backed by ComplaintListViewModel. onCreateView binds six views
 * into a DriverInfoBinding. onViewCreated wires a vertical RecyclerView to a lazily built
 * HistoryListAdapter and sets a swipe-to-refresh listener, two click listeners and two collector
 * coroutines. ListStateCollector reads this fragment's binding, adapter and pendingJob to draw
 * each state. The refresh method throttles refreshes to one per ten seconds unless forced, and
 * becoming visible as a menu page calls it unforced.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import app.operator.ui.HistoryListAdapter;
import app.badge.PermissionsProvider;
import app.badge.SupplierTask;
import app.viewmodel.ComplaintListViewModel;
import app.util.DriverInfoBinding;
import app.lottie.CameraMoveListener;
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

public final class RefreshableListFragment extends Fragment {
    public DriverInfoBinding binding;
    public final Lazy adapter;
    /**
     * Throttle window for unforced refreshes, in milliseconds.
     */
    public final long refreshIntervalMs = 10000L;
    /**
     * Wall-clock time of the last refresh sent; 0 until then, so the first unforced call goes
     * through.
     */
    public long lastRefreshTime;
    /**
     * Callback waiting for a load to finish; ListStateCollector runs it once on an items, empty or
     * null state and sets this field back to null.
     */
    public RefreshStopListener pendingJob;
    public final Lazy viewModel;

    public RefreshableListFragment() {
        PermissionsProvider factoryProducer = new PermissionsProvider(5);
        // The view model lives in this fragment's own store. FactoryProvider 1 calls
        // FactoryProvider 0, which returns this fragment, and ViewModelOwnerLambda 0 takes its
        // ViewModelStore; nothing is built until the view model is first read.
        FactoryProvider factoryProvider = new FactoryProvider(0, this);
        Lazy lazyLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(1, factoryProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ComplaintListViewModel.class), new ViewModelOwnerLambda(lazyLazy, 0), factoryProducer);
        this.adapter = LazyKt.lazy(new SupplierTask(2, this));
    }

    /**
     * force bypasses the throttle but still resets lastRefreshTime, so an unforced call right
     * after a forced one is skipped for the next ten seconds.
     */
    public final void refresh(boolean force) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Example: with the last refresh at 20000 ms, an unforced call at 27000 ms sees a 7000 ms
        // gap and is dropped. One at 30000 ms sees 10000 and sends REFRESH, and a forced call
        // sends it at any time.
        if (force || jCurrentTimeMillis - this.lastRefreshTime >= this.refreshIntervalMs) {
            this.lastRefreshTime = jCurrentTimeMillis;
            ((ComplaintListViewModel) this.viewModel.getValue()).onAction(ListAction.REFRESH);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_generic_history_list, viewGroup, false);
        // i is set to each id just before its lookup, so the exception below names the first view
        // that was not found.
        int i = R.id.backButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, R.id.backButton);
        if (imageButton != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.icon);
            if (imageView != null) {
                i = R.id.animationView;
                CustomLottieView customLottieView = (CustomLottieView) ViewBindings.findChildViewById(viewInflate, R.id.animationView);
                if (customLottieView != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.swipeRefresh);
                        if (swipeRefreshLayout != null) {
                            i = R.id.viewFlipper;
                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(viewInflate, R.id.viewFlipper);
                            if (viewFlipper != null) {
                                // The layout root has to be a LinearLayout; any other root type
                                // fails this cast.
                                LinearLayout root = (LinearLayout) viewInflate;
                                this.binding = new DriverInfoBinding(root, imageButton, imageView, customLottieView, recyclerView, swipeRefreshLayout, viewFlipper);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null; the resource name of the id in i
        // identifies which one.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding was set in onCreateView, which runs before this method, so these checks throw
        // only if that order is broken.
        DriverInfoBinding driverInfoBinding = this.binding;
        DriverInfoBinding driverInfoBinding2 = null;
        if (driverInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            driverInfoBinding = null;
        }
        ViewUtils.applyDefaults((LinearLayout) driverInfoBinding.rootView);
        DriverInfoBinding driverInfoBinding3 = this.binding;
        if (driverInfoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            driverInfoBinding3 = null;
        }
        RecyclerView recyclerView = (RecyclerView) driverInfoBinding3.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DriverInfoBinding driverInfoBinding4 = this.binding;
        if (driverInfoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            driverInfoBinding4 = null;
        }
        ((RecyclerView) driverInfoBinding4.recyclerView).setAdapter((HistoryListAdapter) this.adapter.getValue());
        DriverInfoBinding driverInfoBinding5 = this.binding;
        if (driverInfoBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            driverInfoBinding5 = null;
        }
        ((SwipeRefreshLayout) driverInfoBinding5.swipeRefresh).setOnRefreshListener(new CameraMoveListener(9, this));
        DriverInfoBinding driverInfoBinding6 = this.binding;
        if (driverInfoBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            driverInfoBinding6 = null;
        }
        ((ImageButton) driverInfoBinding6.backButton).setOnClickListener(new RetryClickListener(this, 0));
        DriverInfoBinding driverInfoBinding7 = this.binding;
        if (driverInfoBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            driverInfoBinding2 = driverInfoBinding7;
        }
        ((ImageView) driverInfoBinding2.icon).setOnClickListener(new RetryClickListener(this, 1));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed, and new ones start with the next view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListEventCollector(this, null));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComplaintOutcomeCollector(this, null));
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        super.setMenuVisibility(z);
        if (z) {
            // Visibility never forces, so a page shown again within ten seconds of the last
            // refresh does not reload.
            refresh(false);
        }
    }
}
