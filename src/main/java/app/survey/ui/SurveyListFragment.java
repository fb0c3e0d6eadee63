/*
 * Shows a list of surveys backed by a SurveyPoolViewModel, built like
 * RefreshableSurveyListFragment but without pull-to-refresh. onCreateView builds a ScreenBinding
 * from three required child views. onViewCreated attaches a lazily created ItemListAdapter2 to the
 * RecyclerView and starts two coroutines in the view lifecycle scope. setMenuVisibility requests a
 * refresh when the page becomes visible, throttled by refreshIntervalMs through lastRefreshMillis.
 */
package app.survey.ui;

import app.operator.ui.ItemListAdapter2;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ScreenBinding;
import app.badge.PermissionsProvider;
import app.badge.SupplierTask;
import app.ui.main.FactoryProvider;
import app.ui.main.ViewModelOwnerLambda;
import app.support.util.TextUtils2;
import app.support.util.MiscUtils;
import app.survey.state.SurveyAction;
import survey.SurveyPoolViewModel;
import app.view.ViewUtils;

import ir.cybevik.operator.customViews.CustomLottieView;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SurveyListFragment extends Fragment {
    /**
     * Minimum gap, in milliseconds, between refreshes triggered by visibility.
     */
    public final long refreshIntervalMs = 5_000L;
    /**
     * Wall-clock time of the last refresh sent from setMenuVisibility; starting at 0 means the
     * first visible call always refreshes, because the current time is far past the interval.
     */
    public long lastRefreshMillis = 0L;
    public RefreshStopTask pendingRequest;
    /**
     * Set only in onCreateView; reads elsewhere throw UninitializedPropertyAccessException while
     * it is null.
     */
    public ScreenBinding binding;
    /**
     * Created on the first getAdapter call, which happens in onViewCreated.
     */
    public final Lazy adapter;
    public final Lazy viewModel;

    public SurveyListFragment() {
        PermissionsProvider factoryProducer = new PermissionsProvider(9);
        FactoryProvider ownerProducer = new FactoryProvider(10, this);
        // NONE mode adds no locking, so this owner lazy must only be read from one thread.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(11, ownerProducer));
        // Resolved on the first getViewModel call, using the owner from owner$delegate and the
        // factory from factoryProducer.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SurveyPoolViewModel.class), new ViewModelOwnerLambda(owner$delegate, 8), factoryProducer);
        SupplierTask adapterFactory = new SupplierTask(6, this);
        this.adapter = LazyKt.lazy(adapterFactory);
    }

    public final ItemListAdapter2 getAdapter() {
        return (ItemListAdapter2) this.adapter.getValue();
    }

    public final SurveyPoolViewModel getViewModel() {
        return (SurveyPoolViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater _inflater = LayoutInflater.from(this.getContext());
        // No parent and attachToRoot false, so the fragment manager attaches the returned root.
        View _view = _inflater.inflate(2131492992, (ViewGroup) null, false);
        // Tracks the id being looked up, so the exception names the first missing child; for
        // example, it names the ViewFlipper's id if only that view is absent.
        int missingViewId = 2131296881;
        CustomLottieView _lottieView = (CustomLottieView) ViewBindings.findChildViewById(_view, 2131296881);
        if (_lottieView != null) {
            missingViewId = 2131297225;
            RecyclerView _recyclerView = (RecyclerView) ViewBindings.findChildViewById(_view, 2131297225);
            if (_recyclerView != null) {
                missingViewId = 2131297481;
                ViewFlipper _viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(_view, 2131297481);
                if (_viewFlipper != null) {
                    // Arguments go in the order root, lottie view, RecyclerView, ViewFlipper; the
                    // root must be a RelativeLayout for the cast to succeed.
                    this.binding = new ScreenBinding((RelativeLayout) _view, _lottieView, _recyclerView, _viewFlipper);
                    Intrinsics.checkNotNullExpressionValue(((RelativeLayout) _view), "getRoot(...)");
                    return (View) ((RelativeLayout) _view);
                }
            }
        }

        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = _view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScreenBinding _binding = this.binding;

        if (_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewUtils.setupRootView((RelativeLayout) _binding.primary);
        // binding is read again and checked before each use.
        ScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) currentBinding.tertiary).setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // tertiary is the RecyclerView; its layout manager is set before the adapter is attached.
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) currentBinding.tertiary).setAdapter(this.getAdapter());

        // Both coroutines are cancelled when the view is destroyed and started again with each new
        // view.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewLifecycleLauncher(this, null));
        lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewLifecycleCollector(this, null));
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Refresh at most once per interval when the page becomes visible.
            long now = System.currentTimeMillis();
            // Example: a refresh at 10,000 ms, then visible again at 13,000 gives 3,000, so it is
            // skipped; at 15,000 the gap is 5,000, which refreshes and moves lastRefreshMillis to
            // 15,000. A skipped call leaves the timestamp unchanged, and if the clock moves back
            // the gap is negative, so nothing is sent until it passes the interval again.
            if (now - this.lastRefreshMillis >= this.refreshIntervalMs) {
                this.lastRefreshMillis = now;
                this.getViewModel().onAction(SurveyAction.REFRESH);
            }
        }
    }
}
