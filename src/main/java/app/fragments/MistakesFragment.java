/*
 * Shows the mistakes list in a fragment whose flipper page MistakeStateRenderer chooses. The
 * constructor sets up a lazily created MistakesViewModel and one StatusAdapter that outlives view
 * recreation. onCreateView binds the layout by hand into a ScanBinding, and onViewCreated wires
 * the list and starts three coroutines on the view lifecycle. onDestroyView then drops the
 * binding.
 */
package app.fragments;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.DialogHelper;
import app.badge.PermissionsProvider;
import app.dialog2.ScanBinding;
import app.jobs.MistakesViewModel;
import app.operator.ui.StatusAdapter;
import app.rewards.SupportClickListener;
import app.ui.main.FactoryProvider;
import app.ui.main.ViewModelOwnerLambda;
import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import views.ViewUtils;

public final class MistakesFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so code running outside that window,
     * such as late coroutine work, must check it for null.
     */
    public ScanBinding binding;
    public final Lazy viewModel$delegate;
    /**
     * Created once per fragment instance, so the same adapter is reattached to each new
     * RecyclerView after the view is recreated.
     */
    public final StatusAdapter adapter;

    public MistakesFragment() {
        PermissionsProvider factoryProducer = new PermissionsProvider(10);
        FactoryProvider ownerProducer = new FactoryProvider(12, this);
        // the store owner is resolved lazily once and shared by both owner lambdas
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(13, ownerProducer));
        // The view model is created on the first getValue(), not here. Its store owner comes from
        // the shared lazy owner and its factory from factoryProducer.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MistakesViewModel.class), new ViewModelOwnerLambda(owner, 10), factoryProducer);
        adapter = new StatusAdapter(new DialogHelper(9, this));
    }

    public final MistakesViewModel getViewModel() {
        return (MistakesViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_mistakes, container, false);
        // i tracks the id currently being looked up, so the exception below names the first
        // required view that is missing.
        int i = R.id.iconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iconImage);
        if (iconImage != null) {
            i = R.id.animationView;
            CustomLottieView animationView = (CustomLottieView) ViewBindings.findChildViewById(inflate, R.id.animationView);
            if (animationView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.viewFlipper;
                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(inflate, R.id.viewFlipper);
                    if (viewFlipper != null) {
                        LinearLayout rootView = (LinearLayout) inflate;
                        this.binding = new ScanBinding(rootView, iconImage, animationView, recyclerView, viewFlipper);
                        ViewUtils.setupRootView(rootView);
                        ScanBinding b2 = this.binding;
                        LinearLayout rootView2 = b2.rootView;
                        return rootView2;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; for example, a missing recyclerView
        // reports the resource name of R.id.recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // and its adapter stay alive.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScanBinding b = this.binding;
        // These dereferences rely on onCreateView having run first and set binding.
        b.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScanBinding b2 = this.binding;
        b2.recyclerView.setAdapter(this.adapter);
        ScanBinding b3 = this.binding;
        b3.iconImage.setOnClickListener(new SupportClickListener(1, this));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // All three coroutines run in the view lifecycle scope, so they are cancelled when the
        // view is destroyed and started again on the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MistakeStateCollector(this, null));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentLifecycleCoroutine(this, null));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentCollectorCoroutine(this, null));
    }
}
