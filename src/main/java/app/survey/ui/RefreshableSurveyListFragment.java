/*
 * Shows a pull-to-refresh list of survey entries backed by a SurveyCountViewModel. onCreateView
 * builds a SurveyReviewListBinding from four required child views. onViewCreated then wires the
 * RecyclerView, its lazily created CallHistoryAdapter and the swipe listener, and starts two
 * coroutines tied to the view lifecycle. SurveyListStateHandler reads this fragment's binding,
 * adapter and pendingRequest to render each state. setMenuVisibility asks the view model for a
 * refresh whenever the page becomes visible.
 */
package app.survey.ui;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.customViews.CustomLottieView;

import app.operator.ui.CallHistoryAdapter;
import app.badge.PermissionsProvider;
import app.badge.SupplierTask;
import app.ui.main.FactoryProvider;
import app.ui.main.ViewModelOwnerLambda;
import app.lottie.CameraMoveListener;
import app.support.util.TextUtils2;
import app.support.util.MiscUtils;
import app.survey.state.SurveyAction;
import survey.SurveyCountViewModel;
import app.view.ViewUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshableSurveyListFragment extends Fragment {
    /**
     * Set only in onCreateView; every later read checks it and throws
     * UninitializedPropertyAccessException if no view was created.
     */
    public SurveyReviewListBinding binding;
    /**
     * A task waiting on the next finished load; SurveyListStateHandler invokes it and clears it
     * once a list, error or empty state arrives.
     */
    public RefreshStopTask pendingRequest;
    /**
     * Created on first read, which happens in onViewCreated when it is attached to the
     * RecyclerView; the same instance is then filled by SurveyListStateHandler.
     */
    public final Lazy adapter;
    public final Lazy viewModel;

    public RefreshableSurveyListFragment() {
        PermissionsProvider factoryProducer = new PermissionsProvider(7);
        FactoryProvider ownerProducer = new FactoryProvider(6, this);
        // NONE mode adds no locking, so this owner lazy must only be read from one thread.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(7, ownerProducer));
        // The view model is created on the first getViewModel call, using the owner from
        // owner$delegate and the factory from factoryProducer.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SurveyCountViewModel.class), new ViewModelOwnerLambda(owner$delegate, 4), factoryProducer);
        SupplierTask adapterFactory = new SupplierTask(5, this);
        this.adapter = LazyKt.lazy(adapterFactory);
    }

    public final SurveyCountViewModel getViewModel() {
        return (SurveyCountViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates from the fragment's own context with no parent and attachToRoot false, so the
        // root is returned unattached for the fragment manager to attach.
        LayoutInflater _inflater = LayoutInflater.from(this.getContext());
        View _view = _inflater.inflate(2131492954, (ViewGroup) null, false);
        // missingViewId always holds the id being looked up, so a null lookup makes the exception
        // below name that view. For example, if the RecyclerView lookup fails, the message carries
        // the RecyclerView id's resource name, not the lottie view's.
        int missingViewId = 2131296881;
        CustomLottieView _lottieView = (CustomLottieView) ViewBindings.findChildViewById(_view, 2131296881);
        if (_lottieView != null) {
            missingViewId = 2131297225;
            RecyclerView _recyclerView = (RecyclerView) ViewBindings.findChildViewById(_view, 2131297225);
            if (_recyclerView != null) {
                missingViewId = 2131297226;
                SwipeRefreshLayout _swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(_view, 2131297226);
                if (_swipeLayout != null) {
                    missingViewId = 2131297481;
                    ViewFlipper _viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(_view, 2131297481);
                    if (_viewFlipper != null) {
                        // Reached only when all four children were found; the root is cast to
                        // RelativeLayout, so the inflated root must be one.
                        this.binding = new SurveyReviewListBinding((RelativeLayout) _view, _lottieView, _recyclerView, _swipeLayout, _viewFlipper);
                        Intrinsics.checkNotNullExpressionValue(((RelativeLayout) _view), "getRoot(...)");
                        return (View) ((RelativeLayout) _view);
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = _view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SurveyReviewListBinding _binding = this.binding;

        if (_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewUtils.setupRootView((RelativeLayout) _binding.handle);
        // The null check is repeated before each binding use, and each one throws the same way if
        // binding was never set.
        SurveyReviewListBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) currentBinding.dispatchDao).setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // The layout manager is set before the adapter; the next step forces the adapter lazy,
        // creating the CallHistoryAdapter that SurveyListStateHandler later fills.
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) currentBinding.dispatchDao).setAdapter((CallHistoryAdapter) this.adapter.getValue());
        // customerDao is the SwipeRefreshLayout; SurveyListStateHandler switches its spinner off
        // on every state it renders.
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((SwipeRefreshLayout) currentBinding.customerDao).setOnRefreshListener(new CameraMoveListener(13, this));

        // Both coroutines run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and started again with each new view.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStateCollector(this, null));

        lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStateLauncher(this, null));
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Sends REFRESH every time the page turns visible, with no throttle, unlike
            // SurveyListFragment, which allows at most one refresh per interval.
            this.getViewModel().onAction(SurveyAction.REFRESH);
        }

    }
}
