/*
 * Shows a list in a RecyclerView backed by one MixedListAdapter, with a ViewFlipper and a Lottie
 * animation for the other display states. onCreateView inflates the layout and builds a MapBinding
 * from four required views. onViewCreated attaches the layout manager and adapter, then launches a
 * coroutine on the view's lifecycle scope. onDestroyView drops the binding. StateUpdateCollector
 * reads the binding, adapter and currentJob from this fragment, so it must check the binding for
 * null once the view is gone.
 */
package app.fragments;

import app.operator.ui.MixedListAdapter;
import app.operator.ui.ActionHandler;
import app.ui.main.FactoryProvider;
import app.ui.main.ViewModelOwnerLambda;
import app.badge.PermissionsProvider;
import app.jobs.PendingMistakesViewModel;
import app.dialog2.MapBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.util.MiscUtils;

import ir.cybevik.operator.customViews.CustomLottieView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MistakeListFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView. Readers outside that window must
     * handle null.
     */
    public MapBinding binding;

    public final MixedListAdapter adapter;
    public final Lazy viewModel;

    /**
     * An action that StateUpdateCollector invokes once and then clears when a success, empty or
     * error state arrives. It is null when no action is pending.
     */
    public StopRefreshAction currentJob;

    /**
     * The owner Lazy uses LazyThreadSafetyMode.NONE, so it does no locking and should first be
     * read on one thread. The view model itself is created only on its first access.
     */
    public MistakeListFragment() {
        PermissionsProvider factory = new PermissionsProvider(12);
        final FactoryProvider owner = new FactoryProvider(14, this);
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(15, owner));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PendingMistakesViewModel.class), new ViewModelOwnerLambda(lazyOwner, 12), factory);
        // Created once per fragment instance. The same adapter is attached to each new
        // RecyclerView when the view is recreated.
        this.adapter = new MixedListAdapter(new ActionHandler(5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root;
        int i;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container here; the fragment manager adds the returned view itself.
        View inflate = inflater.inflate(2131492981, container, false);
        CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(
                inflate,2131296881);
        if (customLottieView != null) {
            RecyclerView recyclerView = (RecyclerView) MiscUtils.findViewByIdRecursive(
                    inflate, 2131297038);
            if (recyclerView != null) {
                TextView textView = (TextView) MiscUtils.findViewByIdRecursive(
                        inflate, 2131297347);
                if (textView != null) {
                    ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(
                            inflate, 2131297478);
                    if (viewFlipper != null) {
                        // Built only after all four lookups succeeded. A missing view jumps to the
                        // exception with its ID instead.
                        this.binding = new MapBinding((LinearLayout) inflate, customLottieView, recyclerView, viewFlipper);
                        // Window insets are applied to the root right after the binding is stored.
                        ViewUtils.applyWindowInsets((LinearLayout) inflate);
                        MapBinding mapBinding = this.binding;
                        Intrinsics.checkNotNull(mapBinding);
                        root = mapBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    } else {
                        i = 2131297478;
                    }
                } else {
                    i = 2131297347;
                }

            } else {
                i = 2131297038;
            }
        } else {
            i = 2131296881;
        }
        // The first missing ID is resolved to its resource name for the message, and binding stays
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that no view reference outlives the view. StateUpdateCollector skips its
        // updates while this is null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MapBinding mapBinding = this.binding;
        Intrinsics.checkNotNull(mapBinding);
        // The result is discarded. The call only throws IllegalStateException when the fragment is
        // not attached to a context.
        requireContext();
        mapBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MapBinding mapBinding2 = this.binding;
        Intrinsics.checkNotNull(mapBinding2);
        mapBinding2.recyclerView.setAdapter(this.adapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched on the view lifecycle owner's scope, so the coroutine is cancelled when the
        // view is destroyed. Because onViewCreated runs for each new view, a new coroutine starts
        // each time.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewLifecycleCoroutine2(this));
    }
}
