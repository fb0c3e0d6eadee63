/*
 * Applies results to ServiceDetailFragment through its binding, its serviceInfo and its
 * activity-shared view model. The list-state branch ties the actions together. It builds a
 * ServiceAdapter for the current service and gives it a fresh action-1 observer, so the adapter's
 * Boolean results come back into this class and reload orders.
 */
package app.operator.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.complaint.DispatchingTable;
import app.core.AppGlobals;
import app.dialog2.ServiceDetailBinding;
import app.model.ErrorState;
import app.model.ListEmpty;
import app.model.ListState;
import app.model.ListSuccess;
import app.operator.ui.ServiceAdapter;
import app.support.util.TextUtils2;

import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Action 0 takes a Boolean that, when true, removes the service locally and leaves. Action 1 takes
 * a Boolean from the service adapter, action 2 detail text, anything else the service list state.
 * All paths return Unit.INSTANCE.
 */
public final class ReportUiObserver implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 reaches the list-state
     * branch.
     */
    public final int action;
    public final ServiceDetailFragment owner;

    public ReportUiObserver(ServiceDetailFragment serviceDetailFragment, int i) {
        this.action = i;
        this.owner = serviceDetailFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        ServiceDetailFragment serviceDetailFragment = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                boolean confirmed = ((Boolean) obj).booleanValue();
                DispatchingTable dispatchingTable = serviceDetailFragment.serviceInfo;
                // The loading indicator is hidden before the flag is checked, so it is cleared for
                // both true and false.
                TextUtils2.hideLoading();
                if (confirmed) {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    // Both database calls are keyed by the same serviceId and run before
                    // loadServiceOrders, so the reload starts only after the local rows have been
                    // removed.
                    AppGlobals.getDatabase().serviceDao().deleteService(dispatchingTable.serviceId);
                    AppGlobals.getDatabase().reportDao().runStatement(dispatchingTable.serviceId);
                    serviceDetailFragment.getViewModel().loadServiceOrders();
                    // Back navigation goes through the app-wide activity from AppGlobals rather
                    // than the fragment's host, and it happens last.
                    AppGlobals.getActivity().onBackPressed();
                }
                return unit;
            case 1:
                // obj must be a non-null Boolean; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    serviceDetailFragment.getViewModel().loadServiceOrders();
                }
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(serviceDetailFragment, "this$0");
                // The call fails at once if str is null, before any view is touched.
                Intrinsics.checkNotNullParameter(str, "it");
                // Text is shown only when StringsKt.isBlank(str) is false; otherwise the previous text
                // stays.
                if (!StringsKt.isBlank(str)) {
                    ServiceDetailBinding serviceDetailBinding = serviceDetailFragment.binding;
                    if (serviceDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) serviceDetailBinding.detailText).setText(TextUtils2.formatText(TextUtils2.prepareText(str)));
                }
                return unit;
            default:
                // obj must be a ListState; any other type fails this cast.
                ListState listState = (ListState) obj;
                if (listState instanceof ListSuccess) {
                    List list = (List) ((ListSuccess) listState).data;
                    ServiceDetailBinding serviceDetailBinding2 = serviceDetailFragment.binding;
                    if (serviceDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Success stops the loading animation before a page is chosen, for empty and
                    // non-empty results alike.
                    serviceDetailBinding2.loadingAnimation.stopLoading();
                    if (list.isEmpty()) {
                        ServiceDetailBinding serviceDetailBinding3 = serviceDetailFragment.binding;
                        if (serviceDetailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // An empty result shows page 2 and leaves the adapter unchanged.
                        serviceDetailBinding3.viewFlipper.setDisplayedChild(2);
                    } else {
                        ServiceDetailBinding serviceDetailBinding4 = serviceDetailFragment.binding;
                        if (serviceDetailBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        serviceDetailBinding4.viewFlipper.setDisplayedChild(1);
                        int serviceId = serviceDetailFragment.serviceInfo.serviceId;
                        DispatchingTable dispatchingTable2 = serviceDetailFragment.serviceInfo;
                        // The adapter receives serviceId, customerId and carType as serviceInfo
                        // holds them at this update, the list cast to ArrayList (any other List
                        // type fails), and a new action-1 observer; a fresh adapter replaces the
                        // old one on every non-empty success.
                        ServiceAdapter serviceAdapter = new ServiceAdapter(serviceId, dispatchingTable2.customerId, dispatchingTable2.carType, (ArrayList) list, new ReportUiObserver(serviceDetailFragment, 1));
                        ServiceDetailBinding serviceDetailBinding5 = serviceDetailFragment.binding;
                        if (serviceDetailBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) serviceDetailBinding5.recyclerView).setAdapter(serviceAdapter);
                    }
                } else if (!(listState instanceof ErrorState) && (listState instanceof ListEmpty)) {
                    ServiceDetailBinding serviceDetailBinding6 = serviceDetailFragment.binding;
                    if (serviceDetailBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    serviceDetailBinding6.viewFlipper.setDisplayedChild(0);
                    ServiceDetailBinding serviceDetailBinding7 = serviceDetailFragment.binding;
                    if (serviceDetailBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    serviceDetailBinding7.loadingAnimation.playLoading();
                }
                return unit;
        }
    }

    /**
     * How the reply handlers report to this observer (ResponseTask 0 with a Boolean for kind 1,
     * ResponseTask 2 with the new price text for kind 2); the same as invoke.
     */
    public final void onResult(Object result) {
        invoke(result);
    }
}
