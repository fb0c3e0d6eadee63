/*
 * A Runnable with three actions against a ServiceDetailFragment. Action 0 copies the loaded
 * service's id into the fragment's mode field and sends an asynchronous request for the service
 * charter with that id, handing the answer to the fragment's onInfoClick callback. Actions 1 and 2
 * undo the loading state that ComplaintClickListener sets up: they return the complaint or driver
 * flipper to its first page and stop its loader. ClickAction posts actions 1 and 2 when a request
 * fails, and ServiceClickListener runs action 0 when its confirmation dialog's positive button
 * fires.
 */
package app.controller;

import kotlin.jvm.internal.Intrinsics;
import app.dialog2.ServiceDetailBinding2;
import app.model.ServiceModel;
import app.core.ApiUrls;
import app.support.util.TextUtils2;
import net.melsatia.HttpRequest;

public final class LoadingRunnable implements Runnable {
    /**
     * 0 requests the service charter, 1 resets the complaint views, and any other value resets the
     * driver views.
     */
    public final int action;
    public final ServiceDetailFragment fragment;

    public LoadingRunnable(ServiceDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int r0 = this.action;
        ServiceDetailFragment serviceDetailFragment = this.fragment;
        switch (r0) {
            case 0:
                ServiceModel serviceModel = serviceDetailFragment.serviceModel;
                if (serviceModel != null) {
                    // mode now holds the service id, which the request below sends; other code
                    // that reads mode later also sees this id.
                    serviceDetailFragment.mode = serviceModel.serviceId;
                    TextUtils2.trimText("");
                    String serviceCharterUrl = ApiUrls.serviceCharter;
                    HttpRequest create = HttpRequest.create(serviceCharterUrl);
                    // For a serviceModel whose serviceId is 42, the request carries serviceId=42.
                    create.addParam("serviceId", serviceDetailFragment.mode);
                    create.callback = serviceDetailFragment.onInfoClick;
                    // Unlike the requests in ComplaintClickListener, this one uses sendAsync.
                    create.sendAsync();
                    return;
                }
                // Reached when serviceModel was never set, so action 0 requires the fragment to
                // have a loaded service.
                Intrinsics.throwUninitializedPropertyAccessException("serviceModel");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(serviceDetailFragment, "this$0");
                ServiceDetailBinding2 serviceDetailBinding2 = serviceDetailFragment.binding;
                if (serviceDetailBinding2 != null) {
                    // Child 0 is the normal content page and child 1 was the loading page.
                    serviceDetailBinding2.complaintFlipper.setDisplayedChild(0);
                    ServiceDetailBinding2 serviceDetailBinding22 = serviceDetailFragment.binding;
                    if (serviceDetailBinding22 != null) {
                        serviceDetailBinding22.complaintLoading.stopLoading();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(serviceDetailFragment, "this$0");
                ServiceDetailBinding2 serviceDetailBinding23 = serviceDetailFragment.binding;
                if (serviceDetailBinding23 != null) {
                    // Same reset as action 1, applied to the driver flipper and its loader.
                    serviceDetailBinding23.driverFlipper.setDisplayedChild(0);
                    ServiceDetailBinding2 serviceDetailBinding24 = serviceDetailFragment.binding;
                    if (serviceDetailBinding24 != null) {
                        serviceDetailBinding24.driverLoading.stopLoading();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
