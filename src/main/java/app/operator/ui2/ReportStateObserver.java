/*
 * Turns view-model updates into screen changes for ReportListFragment, acting on the fragment's
 * binding. The serviceOrdersData branch maps each list state to one ViewFlipper page: 0 while
 * loading, 1 with a filled RecordListAdapter, 2 for an empty result and 3 for an error. When
 * loading ends it also stops the animation and the swipe spinner. The cityData branch either asks
 * the view model for service orders or stops the animation and shows page 4.
 */
package app.operator.ui2;

import app.model.ErrorState;
import app.model.ListEmpty;
import app.model.ListState;
import app.model.ListSuccess;

import app.operator.ui.RecordListAdapter;

import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.DriverInfoBinding;

import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 renders the service-orders ListState; any other action takes a Boolean from city data.
 * Every path returns Unit.INSTANCE.
 */
public final class ReportStateObserver implements Function1 {
    /**
     * Set by ReportListFragment: 0 for serviceOrdersData, 1 for cityData.
     */
    public final int action;
    public final ReportListFragment fragment;

    public ReportStateObserver(ReportListFragment reportListFragment, int i) {
        this.action = i;
        this.fragment = reportListFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        ReportListFragment reportListFragment = this.fragment;
        switch (i) {
            case 0:
                // obj must be a ListState; any other type fails this cast with ClassCastException.
                ListState listState = (ListState) obj;
                if (listState instanceof ListSuccess) {
                    DriverInfoBinding driverInfoBinding = reportListFragment.binding;
                    if (driverInfoBinding == null) {
                        // Binding is null outside the created view, so each access ends the update
                        // here through Intrinsics.throwUninitializedPropertyAccessException or the throw.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) driverInfoBinding.reportAnimation).stopLoading();
                    DriverInfoBinding driverInfoBinding2 = reportListFragment.binding;
                    if (driverInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) driverInfoBinding2.reportSwipe).setRefreshing(false);
                    // The success payload must be an ArrayList; any other type fails this cast.
                    List list = (ArrayList) ((ListSuccess) listState).data;
                    DriverInfoBinding driverInfoBinding3 = reportListFragment.binding;
                    if (driverInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) driverInfoBinding3.reportAnimation).stopLoading();
                    // An empty list shows page 2 and sets no adapter, so the adapter from an
                    // earlier success stays attached behind the hidden page.
                    if (list.isEmpty()) {
                        DriverInfoBinding driverInfoBinding4 = reportListFragment.binding;
                        if (driverInfoBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewFlipper) driverInfoBinding4.reportViewFlipper).setDisplayedChild(2);
                    } else {
                        DriverInfoBinding driverInfoBinding5 = reportListFragment.binding;
                        if (driverInfoBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewFlipper) driverInfoBinding5.reportViewFlipper).setDisplayedChild(1);
                        RecordListAdapter recordListAdapter = new RecordListAdapter(3, list);
                        DriverInfoBinding driverInfoBinding6 = reportListFragment.binding;
                        if (driverInfoBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) driverInfoBinding6.recyclerView).setAdapter(recordListAdapter);
                    }
                } else if (listState instanceof ErrorState) {
                    // An error stops the animation and the spinner and shows page 3 but keeps any
                    // earlier adapter, so page 1 would still hold the rows of the last success.
                    DriverInfoBinding driverInfoBinding7 = reportListFragment.binding;
                    if (driverInfoBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) driverInfoBinding7.reportAnimation).stopLoading();
                    DriverInfoBinding driverInfoBinding8 = reportListFragment.binding;
                    if (driverInfoBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) driverInfoBinding8.reportSwipe).setRefreshing(false);
                    DriverInfoBinding driverInfoBinding9 = reportListFragment.binding;
                    if (driverInfoBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewFlipper) driverInfoBinding9.reportViewFlipper).setDisplayedChild(3);
                } else {
                    // ListEmpty plays the loading animation and shows page 0. Any state besides
                    // success, error and empty throws NoWhenBranchMatchedException.
                    if (!(listState instanceof ListEmpty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    DriverInfoBinding driverInfoBinding10 = reportListFragment.binding;
                    if (driverInfoBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) driverInfoBinding10.reportAnimation).playLoading();
                    DriverInfoBinding driverInfoBinding11 = reportListFragment.binding;
                    if (driverInfoBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewFlipper) driverInfoBinding11.reportViewFlipper).setDisplayedChild(0);
                }
                return Unit.INSTANCE;
            default:
                // obj must be a non-null Boolean; a null value fails on unboxing with
                // NullPointerException.
                if (((Boolean) obj).booleanValue()) {
                    // True hands off to loadServiceOrders and changes no view here; the screen
                    // keeps its current page until a later update arrives.
                    reportListFragment.getViewModel().loadServiceOrders();
                } else {
                    DriverInfoBinding driverInfoBinding12 = reportListFragment.binding;
                    if (driverInfoBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) driverInfoBinding12.reportAnimation).stopLoading();
                    DriverInfoBinding driverInfoBinding13 = reportListFragment.binding;
                    if (driverInfoBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewFlipper) driverInfoBinding13.reportViewFlipper).setDisplayedChild(4);
                }
                return Unit.INSTANCE;
        }
    }
}
