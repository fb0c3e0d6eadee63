package app.survey.ui;

import app.ui2.TaggedHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.customViews.CustomLottieView;

import app.complaint.ResourceHolder;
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

/**
 * Survey list with swipe-to-refresh, backed by SurveyCountViewModel. The view model and adapter
 * are lazy.
 */
public final class RefreshableSurveyListFragment extends Fragment {
    public ResourceHolder binding;
    public RefreshStopTask pendingRequest;
    public final z3.g_2 adapter;
    public final TaggedHolder viewModel;

    public RefreshableSurveyListFragment() {
        PermissionsProvider factoryProducer = new PermissionsProvider(7);
        FactoryProvider ownerProducer = new FactoryProvider(6, this);
        final z3.b_2 owner$delegate = TextUtils2.lazy(new FactoryProvider(7, ownerProducer));
        this.viewModel = ViewUtils.createViewModelLazy(this, L3.l_2.a(SurveyCountViewModel.class), new ViewModelOwnerLambda(owner$delegate, 4), new ViewModelOwnerLambda(owner$delegate, 5), factoryProducer);
        SupplierTask adapterFactory = new SupplierTask(5, this);
        this.adapter = new z3.g_2(adapterFactory);
    }

    public final SurveyCountViewModel getViewModel() {
        return (SurveyCountViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L3.h_2.e("inflater", inflater);
        LayoutInflater _inflater = LayoutInflater.from(this.getContext());
        // Inflated with no parent and not attached. The container argument is unused.
        View _view = _inflater.inflate(2131492954, (ViewGroup) null, false);
        // Set before each lookup so the exception names the first missing view. All four views are
        // required.
        int missingViewId = 2131296881;
        CustomLottieView _lottieView = (CustomLottieView) MiscUtils.findChildViewById(_view, 2131296881);
        if (_lottieView != null) {
            missingViewId = 2131297225;
            RecyclerView _recyclerView = (RecyclerView) MiscUtils.findChildViewById(_view, 2131297225);
            if (_recyclerView != null) {
                missingViewId = 2131297226;
                SwipeRefreshLayout _swipeLayout = (SwipeRefreshLayout) MiscUtils.findChildViewById(_view, 2131297226);
                if (_swipeLayout != null) {
                    missingViewId = 2131297481;
                    ViewFlipper _viewFlipper = (ViewFlipper) MiscUtils.findChildViewById(_view, 2131297481);
                    if (_viewFlipper != null) {
                        this.binding = new ResourceHolder((RelativeLayout) _view, _lottieView, _recyclerView, _swipeLayout, _viewFlipper, 4);
                        L3.h_2.d("getRoot(...)", ((RelativeLayout) _view));
                        return (View) ((RelativeLayout) _view);
                    }
                }
            }
        }

        String missingId = _view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        L3.h_2.e("view", view);
        super.onViewCreated(view, savedInstanceState);
        ResourceHolder _binding = this.binding;

        // binding is assigned only in onCreateView. Each use re-reads it, and null always throws.
        if (_binding == null) {
            L3.h_2.g("binding");
            throw null;
        }

        ViewUtils.setupRootView((RelativeLayout) _binding.handle);
        ResourceHolder currentBinding = this.binding;
        if (currentBinding == null) {
            L3.h_2.g("binding");
            throw null;
        }

        ((RecyclerView) currentBinding.dispatchDao).setLayoutManager(new LinearLayoutManager(this.requireContext()));
        currentBinding = this.binding;
        if (currentBinding == null) {
            L3.h_2.g("binding");
            throw null;
        }

        ((RecyclerView) currentBinding.dispatchDao).setAdapter((CallHistoryAdapter) this.adapter.getValue());
        currentBinding = this.binding;
        if (currentBinding == null) {
            L3.h_2.g("binding");
            throw null;
        }

        ((SwipeRefreshLayout) currentBinding.customerDao).setOnRefreshListener(new CameraMoveListener(13, this));

        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        L3.h_2.d("getViewLifecycleOwner(...)", lifecycleOwner);
        // Both collectors run on the view lifecycle owner, so they end with this view instead of
        // outliving it.
        S3.t_2.k(P_2.e(lifecycleOwner), null, new ViewStateCollector(this, null), 3);

        lifecycleOwner = this.getViewLifecycleOwner();
        L3.h_2.d("getViewLifecycleOwner(...)", lifecycleOwner);
        S3.t_2.k(P_2.e(lifecycleOwner), null, new ViewStateLauncher(this, null), 3);
    }

    /**
     * Unlike SurveyListFragment there is no interval guard. Every visible transition sends
     * REFRESH, so quick page swipes each trigger one.
     */
    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            this.getViewModel().onAction(SurveyAction.REFRESH);
        }

    }
}
