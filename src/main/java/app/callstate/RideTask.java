/*
 * Runs the confirmed or deferred actions of the service detail screen, with the action code
 * picking the branch. Action 0 charters the service: it copies serviceModel.serviceId onto the
 * fragment and submits it, and the reply goes to primaryAdapter. Action 1 archives the source
 * address by addressId, with the reply going to secondaryAdapter. Any other action returns the
 * flipper to child 0 and hides loadingView, undoing RideClickListener case 6.
 */
package app.callstate;

import kotlin.jvm.internal.Intrinsics;

import app.core.ApiUrls;
import app.dialog2.ActivityRideBinding;
import app.support.util.TextUtils2;

import net.melsatia.HttpRequest;

public final class RideTask implements Runnable {
    public final int action;
    public final ServiceDetailFragment controller;

    public RideTask(ServiceDetailFragment rideController, int i) {
        this.action = i;
        this.controller = rideController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ServiceDetailFragment rideController = this.controller;
        switch (i) {
            case 0:
                // The fragment's serviceId is overwritten here and then used as the request
                // parameter, so both hold the same id.
                rideController.serviceId = rideController.serviceModel.serviceId;
                TextUtils2.logMessage("");
                String apiUrl = ApiUrls.serviceCharter;
                HttpRequest create = HttpRequest.create(apiUrl);
                create.addParam("serviceId", rideController.serviceId);
                create.callback = rideController.primaryAdapter;
                create.submit();
                return;
            case 1:
                // Only addressId is sent; the service id is not part of this request.
                int i2 = rideController.serviceModel.addressId;
                String apiUrl2 = ApiUrls.sourceAddressArchive;
                HttpRequest create2 = HttpRequest.create(apiUrl2);
                create2.addParam("addressId", i2);
                create2.callback = rideController.secondaryAdapter;
                create2.executeAsync();
                return;
            default:
                // Throws NullPointerException for a null fragment before the binding is read.
                Intrinsics.checkNotNullParameter(rideController, "this$0");
                ActivityRideBinding activityRideBinding = rideController.binding;
                if (activityRideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityRideBinding.flipper.setDisplayedChild(0);
                ActivityRideBinding activityRideBinding2 = rideController.binding;
                if (activityRideBinding2 != null) {
                    activityRideBinding2.loadingView.hideLoading();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
