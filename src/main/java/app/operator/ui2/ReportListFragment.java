/*
 * Shows a refreshable list of service-order reports whose state comes from an activity-scoped
 * TransportViewModel. onCreateView inflates the driver_info layout, checks that every required
 * child exists, and stores them in binding. It then starts the loading animation and wires
 * swipe-to-refresh and the forward and previous buttons. onViewCreated subscribes two
 * ReportStateObserver instances, one to serviceOrdersData and one to cityData, which switch
 * ViewFlipper pages and set the list adapter through binding. Becoming visible again through
 * setMenuVisibility triggers another refresh.
 */
package app.operator.ui2;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel2.TransportViewModel;

import app.lottie.CameraMoveListener;

import app.booking.ObserverWrapper;

import app.util.DriverInfoBinding;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.support.util.ViewUtils;

public final class ReportListFragment extends Fragment {
    /**
     * Set in onCreateView and read by ReportStateObserver, which throws
     * UninitializedPropertyAccessException if it runs while this is still null.
     */
    public DriverInfoBinding binding;
    /**
     * Kotlin Lazy that resolves the view model on the first getValue through the
     * FragmentOwnerStore producers; resolving it before the fragment is attached fails inside
     * requireActivity.
     */
    public final Lazy viewModel;

    public ReportListFragment() {
        FragmentOwnerStore fragmentOwnerStore = new FragmentOwnerStore(this, 0);
        FragmentOwnerStore fragmentOwnerStore2 = new FragmentOwnerStore(this, 1);
        // Action 0 supplies the activity's ViewModelStore and action 2 falls to the
        // default-factory branch, so the model lives in the activity rather than in this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransportViewModel.class), fragmentOwnerStore, new FragmentOwnerStore(this, 2));
        new ArrayList<>();
    }

    public final TransportViewModel getViewModel() {
        // Every call returns the same lazily created instance; the cast assumes the factory built
        // a TransportViewModel.
        return (TransportViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout layout;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and without attaching; the returned view is later handed back as
        // the fragment's root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.driver_info, (ViewGroup) null, false);
        // i holds the ID of the child currently being looked up, so when a lookup returns null the
        // exception at the end names that resource; for example, a missing previous button leaves
        // i at R.id.previous.
        int i = R.id.forward;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.forward);
        if (imageButton != null) {
            i = R.id.previous;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.previous);
            if (imageButton2 != null) {
                i = R.id.recycler_v;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_v);
                if (recyclerView != null) {
                    i = R.id.report_animation;
                    CustomLottieView customLottieView = (CustomLottieView) ViewBindings.findChildViewById(view, R.id.report_animation);
                    if (customLottieView != null) {
                        i = R.id.report_swipe;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.report_swipe);
                        if (swipeRefreshLayout != null) {
                            i = R.id.report_view_flipper;
                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, R.id.report_view_flipper);
                            if (viewFlipper != null) {
                                // The layout's root must be a RelativeLayout; any other root type
                                // fails this cast.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                this.binding = new DriverInfoBinding(rootLayout, imageButton, imageButton2, recyclerView, customLottieView, swipeRefreshLayout, viewFlipper);
                                ViewUtils.applyDefaults(rootLayout);
                                DriverInfoBinding driverInfoBinding = this.binding;
                                if (driverInfoBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((CustomLottieView) driverInfoBinding.reportAnimation).playLoading();
                                DriverInfoBinding driverInfoBinding2 = this.binding;
                                if (driverInfoBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((SwipeRefreshLayout) driverInfoBinding2.reportSwipe).setOnRefreshListener(new CameraMoveListener(11, this));
                                DriverInfoBinding driverInfoBinding3 = this.binding;
                                if (driverInfoBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageButton) driverInfoBinding3.forward).setOnClickListener(new ReportClickListener(this, 0));
                                DriverInfoBinding driverInfoBinding4 = this.binding;
                                if (driverInfoBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageButton) driverInfoBinding4.previous).setOnClickListener(new ReportClickListener(this, 1));
                                DriverInfoBinding driverInfoBinding5 = this.binding;
                                if (driverInfoBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                layout = (RelativeLayout) driverInfoBinding5.root;
                                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null; getResourceName turns the saved ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView, so binding is already set when the observers first deliver;
        // both subscriptions use the view lifecycle owner rather than the fragment itself.
        super.onViewCreated(view, savedInstanceState);
        getViewModel().serviceOrdersData.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new ReportStateObserver(this, 0)));
        // Action 1 reacts to a Boolean: true asks for service orders, false shows flipper page 4.
        getViewModel().cityData.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new ReportStateObserver(this, 1)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Only a change to visible refreshes; hiding the page leaves the data as it is. The view
        // model must be resolvable here, so the fragment must be attached.
        if (visible) {
            getViewModel().refresh();
        }
    }
}
