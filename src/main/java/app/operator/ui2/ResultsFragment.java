/*
 * Shows a filterable list screen. onCreateView checks that every view of its layout is present,
 * then fills a spinner with an all-items entry followed by the titles returned by the DAO from
 * callDialogDao. It attaches listeners to the spinner, the swipe-refresh layout and two image
 * buttons. The image buttons, through ClickListener, and the carTypesData observer both work on
 * the TransportViewModel, which ActivityStoreSupplier scopes to the host activity.
 * selectedPosition is the state ClickListener reads from this fragment.
 */
package app.operator.ui2;

import app.badge.DialogHelper;

import app.booking.ObserverWrapper;

import app.complaint.CityTableDao;
import app.complaint.FilterItem;

import app.core.AppGlobals;

import app.dialog2.ToolbarBinding;

import app.lottie.CameraMoveListener;

import app.ui2.SpinnerSelectionListener;
import kotlin.Lazy;

import app.viewmodel2.TransportViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.support.util.ViewUtils;
import kotlin.collections.CollectionsKt;

public final class ResultsFragment extends Fragment {
    /**
     * Starts at -1. ClickListener reads this public field and passes it unchanged to
     * loadCarTypesByCity, so a click before anything assigns it sends -1.
     */
    public int selectedPosition = -1;
    /**
     * Null until onCreateView assigns it. Its fields are read through casts: menuButton as
     * Spinner, titleText as SwipeRefreshLayout, logoImage and rootView as ImageButton, and
     * titleView as the root RelativeLayout.
     */
    public ToolbarBinding binding;
    /**
     * Created on the first getValue through ActivityStoreSupplier kinds 0 and 2, which supply the
     * activity's ViewModelStore and default factory. The TransportViewModel is therefore
     * activity-scoped and kept across recreations of this fragment's view.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransportViewModel.class), new ActivityStoreSupplier(this, 0), new ActivityStoreSupplier(this, 2));

    /**
     * Ignores the inflater and container arguments apart from the null check. It inflates with no
     * parent through an inflater built from getContext, then either returns the root or throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater from = LayoutInflater.from(getContext());
        View inflate = from.inflate(R.layout.fragment_filtered, (ViewGroup) null, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.img_menu;
        // Each lookup stores its id before searching. If swipe were absent, for instance, id would
        // hold R.id.swipe when control falls through to the final throw.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.img_menu);
        if (imageButton != null) {
            id = R.id.img_search;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.img_search);
            if (imageButton2 != null) {
                id = R.id.rv_cars;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_cars);
                if (recyclerView != null) {
                    id = R.id.searchBar;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.searchBar);
                    if (linearLayout != null) {
                        id = R.id.selectCarTxt;
                        CustomLottieView customLottieView = (CustomLottieView) ViewBindings.findChildViewById(inflate, R.id.selectCarTxt);
                        if (customLottieView != null) {
                            id = R.id.span_cars;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.span_cars);
                            if (spinner != null) {
                                id = R.id.swipe;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.swipe_flipper;
                                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(inflate, R.id.swipe_flipper);
                                    if (viewFlipper != null) {
                                        // The cast requires the inflated layout's top view to be a
                                        // RelativeLayout; otherwise it throws ClassCastException.
                                        this.binding = new ToolbarBinding((RelativeLayout) inflate, imageButton, imageButton2, recyclerView, customLottieView, spinner, swipeRefreshLayout, viewFlipper);
                                        ViewUtils.applyDefaults(inflate);
                                        AppGlobals companion = MyApplication.Companion;
                                        // The DAO is kept in callDialog because it is also handed
                                        // to the spinner's SpinnerSelectionListener below.
                                        CityTableDao callDialog = AppGlobals.getDatabase().callDialogDao();
                                        // getAll returns its list directly, so the read happens on
                                        // the thread running onCreateView. An empty result leaves
                                        // the spinner with only the all-items entry.
                                        ArrayList filterItems = callDialog.getAll();
                                        // collectionSizeOrDefault returns the size of filterItems
                                        // because it is a collection, so the list is presized. The
                                        // loop keeps each item's title in DAO order.
                                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterItems, 10));
                                        Iterator it = filterItems.iterator();
                                        while (it.hasNext()) {
                                            arrayList.add(((FilterItem) it.next()).title);
                                        }
                                        // "All items" entry comes first, followed by the stored titles
                                        java.util.List allItemCollection = CollectionsKt.listOf(new String[]{"همه موارد"});
                                        // Spinner position 0 is the all-items entry, and any
                                        // position p greater than 0 is filterItems.get(p - 1).
                                        // With two stored items A and B, the spinner shows
                                        // all-items, A, B.
                                        ArrayList spinnerItems = new ArrayList<>(allItemCollection);
                                        spinnerItems.addAll(arrayList);
                                        // The titles are copied into a String array for the
                                        // adapter. The same custom_dropdown_item layout serves
                                        // both the closed spinner and its dropdown rows.
                                        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.custom_dropdown_item, spinnerItems.toArray(new String[0]));
                                        arrayAdapter.setDropDownViewResource(R.layout.custom_dropdown_item);
                                        ToolbarBinding toolbarBinding = this.binding;
                                        // binding was assigned earlier in this method, so this
                                        // check and the ones below do not throw on this path.
                                        if (toolbarBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Spinner) toolbarBinding.menuButton).setAdapter(arrayAdapter);
                                        ToolbarBinding toolbarBinding2 = this.binding;
                                        if (toolbarBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Spinner) toolbarBinding2.menuButton).setOnItemSelectedListener(new SpinnerSelectionListener(4, this, callDialog));
                                        // The swipe-refresh listener and the two image-button
                                        // listeners each hold this fragment. ClickListener mode 0
                                        // goes on logoImage and mode 1 on rootView.
                                        ToolbarBinding toolbarBinding3 = this.binding;
                                        if (toolbarBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((SwipeRefreshLayout) toolbarBinding3.titleText).setOnRefreshListener(new CameraMoveListener(12, this));
                                        ToolbarBinding toolbarBinding4 = this.binding;
                                        if (toolbarBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageButton) toolbarBinding4.logoImage).setOnClickListener(new ClickListener(this, 0));
                                        ToolbarBinding toolbarBinding5 = this.binding;
                                        if (toolbarBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageButton) toolbarBinding5.rootView).setOnClickListener(new ClickListener(this, 1));
                                        ((TransportViewModel) this.viewModel.getValue()).carTypesData.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new DialogHelper(6, this)));
                                        // carTypesData was just observed with the view lifecycle
                                        // owner, so LiveData delivers only while this view is at
                                        // least started and drops the observer when the view is
                                        // destroyed.
                                        ToolbarBinding toolbarBinding6 = this.binding;
                                        if (toolbarBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The view cast from titleView is what the framework
                                        // receives as this fragment's view.
                                        RelativeLayout root = (RelativeLayout) toolbarBinding6.titleView;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The message names the missing view's resource, and
        // the NullPointerException propagates out of onCreateView.
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(strConcat);
    }
}
