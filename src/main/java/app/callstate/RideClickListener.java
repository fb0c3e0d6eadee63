/*
 * Dispatches clicks on the service detail screen: the action code fixed at construction picks one
 * branch, and every branch works from the same ServiceDetailFragment and its serviceModel. Some
 * branches open dialogs directly with values copied from serviceModel. Others ask for confirmation
 * first and leave the work to a RideTask on the yes button, whose no button carries a null action.
 * Case 6 shows a loader and sends a request whose reply goes to the fragment's updateTask.
 */
package app.callstate;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;

import ir.cybevik.operator.app.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import app.booking.RouteMapFragment;
import app.ui2.InCallDialog;
import app.complaint.TextEntryDialog;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppSettings;
import app.ui2.AddressChangeListener;
import calldialog.CallInfo;
import app.dialog2.ActivityRideBinding;
import app.entries.RegistrationDialog;
import app.support.ApiRequests;
import app.ui2.DialogButton;
import app.ui2.ChoiceDialogController;
import app.ui2.EditAddressDialog;
import app.ui2.MessageDialog;
import app.ui2.RegisterComplaintDialog;
import app.ui2.PhoneNumbersDialog;


import net.melsatia.HttpRequest;

public final class RideClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 11 each have their own case, and any other value opens the driver
     * list.
     */
    public final int action;
    public final ServiceDetailFragment controller;

    public RideClickListener(ServiceDetailFragment rideController, int i) {
        this.action = i;
        this.controller = rideController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ServiceDetailFragment rideController = this.controller;
        switch (i) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                // driverLat and driverLng are boxed, so a null coordinate throws
                // NullPointerException before the map opens.
                ApiRequests.openRoute(AppGlobals.getActivity(), new RouteMapFragment(rideController.serviceModel.statusBarColor, new LatLng(rideController.serviceModel.driverLat.doubleValue(), rideController.serviceModel.driverLng.doubleValue()), rideController.serviceModel.lastLocationTime, rideController.serviceModel.driverId)).show();
                return;
            case 1:
                // The dialog gets the service, address and station values, plus an
                // AddressChangeListener bound to this fragment for the result.
                new EditAddressDialog().showDialog(rideController.serviceModel.serviceId, rideController.serviceModel.addressId, rideController.serviceModel.sourceAddress, rideController.serviceModel.sourceStationCode, rideController.serviceModel.destinationAddress, new AddressChangeListener(20, rideController));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(rideController, "this$0");
                new RegisterComplaintDialog().showDialog(true, "", rideController.serviceModel);
                return;
            case 3:
                // Status 2 only shows a snackbar. Any other status gets a confirmation dialog that
                // the back key cannot cancel, and yes runs RideTask 0 to send the charter request.
                if (rideController.serviceModel.status == 2) {
                    AppGlobals appGlobals2 = MyApplication.appHolder;
                    ActivityRideBinding activityRideBinding = rideController.binding;
                    if (activityRideBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = activityRideBinding.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout, "این سرویس در اختیار میباشد", "", 1500L);
                } else {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = "آیا از در اختیار کردن این سفر اطمینان دارید؟";
                    messageDialog.cancelable = false;
                    messageDialog.positiveButton = new DialogButton(new RideTask(rideController, 0), "بله");
                    messageDialog.negativeButton = new DialogButton(null, "خیر");
                    messageDialog.show();
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(rideController, "this$0");
                new RegistrationDialog(4).showSimpleDialog(rideController.serviceModel.serviceId);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(rideController, "this$0");
                // The return value of getInstance is unused; the token is read from the static
                // instance field instead, and a null token throws at checkNotNull before any
                // dialog opens.
                AppSettings.getInstance();
                String str = AppSettings.instance.token;
                RegistrationDialog registrationDialog = new RegistrationDialog();
                int i2 = rideController.serviceModel.serviceId;
                Intrinsics.checkNotNull(str);
                registrationDialog.showVoipDialog(i2, str);
                return;
            case 6:
                ActivityRideBinding activityRideBinding2 = rideController.binding;
                if (activityRideBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Child 1 and the loader are shown before the request is sent; RideTask's default
                // branch is the step that flips back to child 0 and hides the loader.
                activityRideBinding2.flipper.setDisplayedChild(1);
                ActivityRideBinding activityRideBinding3 = rideController.binding;
                if (activityRideBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityRideBinding3.loadingView.showLoading();
                String apiUrl = ApiUrls.driverLockReason;
                HttpRequest create = HttpRequest.create(apiUrl);
                create.callback = rideController.updateTask;
                create.execute();
                return;
            case 7:
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.message = "آیا از بایگانی کردن آدرس مطمئن هستید؟";
                // Confirming runs RideTask 1, which archives the source address by addressId.
                messageDialog2.positiveButton = new DialogButton(new RideTask(rideController, 1), "بله");
                messageDialog2.negativeButton = new DialogButton(null, "خیر");
                messageDialog2.show();
                return;
            case 8:
                ActivityRideBinding activityRideBinding4 = rideController.binding;
                if (activityRideBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = activityRideBinding4.root;
                // The keyboard is hidden before the text dialog opens; if the input method service
                // is unavailable, that step is simply skipped.
                if (root != null) {
                    Object systemService = root.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), 0);
                    }
                }
                new TextEntryDialog().showDialog(new DriverSupportRequest(rideController));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(rideController, "this$0");
                // Both customer numbers are offered, the same way DriverClickListener's default
                // branch offers the two driver numbers.
                new PhoneNumbersDialog(rideController.serviceModel.customerPhoneNumber, rideController.serviceModel.customerMobile).showDialog();
                return;
            case 10:
                // A driverId of 0 marks a service with no driver, and then only a snackbar is
                // shown; otherwise the driver's mobile is offered with an empty second number.
                if (rideController.serviceModel.driverId == 0) {
                    AppGlobals appGlobals3 = MyApplication.appHolder;
                    ActivityRideBinding activityRideBinding5 = rideController.binding;
                    if (activityRideBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout2 = activityRideBinding5.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout2, "این سرویس راننده ای ندارد.", "", 1500L);
                } else {
                    new PhoneNumbersDialog(rideController.serviceModel.driverMobile, "").showDialog();
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(rideController, "this$0");
                // Unlike DriverClickListener case 1, this opens the call dialog without checking
                // isCallActive, and with false as its second argument.
                new InCallDialog().showCallDialog(new CallInfo(), false);
                return;
            default:
                Intrinsics.checkNotNullParameter(rideController, "this$0");
                // serviceId is copied onto the fragment before the controller, whose extra is the
                // fragment itself, shows the driver list.
                rideController.serviceId = rideController.serviceModel.serviceId;
                ChoiceDialogController dialogController = new ChoiceDialogController((byte) 0, 2);
                dialogController.extra = rideController;
                dialogController.showDriverListDialog(rideController.serviceModel);
                return;
        }
    }
}
