/*
 * Handles five click actions for one service shown in a ServiceDetailFragment. Action 0 opens
 * address editing. Action 1 confirms and then runs the service charter request, 2 confirms and
 * then runs a ResponseTask for the model, 3 shows the driver's phone numbers, and any other value
 * opens a driver list. The confirmation dialogs hold their follow-up work in DialogButtons, so
 * nothing runs until the positive button is chosen. Actions 1 and 3 first check the model and show
 * a snackbar instead when the status is 2 or driverId is 0.
 */
package app.controller;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import app.complaints.ResponseTask;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.ui2.AddressChangeListener;
import app.dialog2.ServiceDetailBinding2;
import app.model.ServiceModel;
import app.ui2.DialogButton;
import app.ui2.ChoiceDialogController;
import app.ui2.EditAddressDialog;
import app.ui2.MessageDialog;
import app.ui2.PhoneNumbersDialog;

import ir.cybevik.operator.app.MyApplication;

public final class ServiceClickListener implements View.OnClickListener {
    /**
     * 0 edits addresses, 1 confirms the charter request, 2 confirms archiving, 3 shows driver
     * phones, and any other value opens the driver list.
     */
    public final int action;
    public final ServiceDetailFragment fragment;
    /**
     * The service the click refers to; every action reads it and checks first that it is not null.
     */
    public final ServiceModel model;

    public ServiceClickListener(ServiceDetailFragment fragment, ServiceModel model, int action) {
        this.action = action;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int r4 = this.action;
        ServiceModel serviceModel = this.model;
        ServiceDetailFragment serviceDetailFragment = this.fragment;
        switch (r4) {
            case 0: {
                Intrinsics.checkNotNullParameter(serviceModel, "$model");
                EditAddressDialog editAddressDialog = new EditAddressDialog();
                int serviceId = serviceModel.serviceId;
                int sourceId = serviceModel.sourceId;
                String sourceAddress = serviceModel.sourceAddress;
                Intrinsics.checkNotNullExpressionValue(sourceAddress, "getSourceAddress(...)");
                int destinationId = serviceModel.destinationId;
                String destinationAddress = serviceModel.destinationAddress;
                Intrinsics.checkNotNullExpressionValue(destinationAddress, "getDestinationAddress(...)");
                // The dialog receives the service id plus the source and destination ids and
                // addresses; results go to an AddressChangeListener built with code 18 and this
                // fragment.
                editAddressDialog.showDialog(serviceId, sourceId, sourceAddress, destinationId, destinationAddress, new AddressChangeListener(18, serviceDetailFragment));
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(serviceModel, "$model");
                // Status 2 blocks the request: only a 1500 ms snackbar is shown and no dialog
                // opens.
                if (serviceModel.status == 2) {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    ServiceDetailBinding2 serviceDetailBinding2 = serviceDetailFragment.binding;
                    if (serviceDetailBinding2 != null) {
                        LinearLayout linearLayout = serviceDetailBinding2.rootView;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        AppGlobals.showSnackbar(linearLayout, "این سرویس در حال حاضر دراختیار میباشد", "", 1500L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppPreferences prefManager = AppGlobals.getPrefManager();
                prefManager.prefs.getString(prefManager.key, "null");
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.message = "آیا از در اختیار کردن این سفر اطمینان دارید؟";
                // cancelable is set to false here, unlike the archive dialog below, which keeps
                // its default.
                messageDialog.cancelable = false;
                // The positive button runs LoadingRunnable action 0, which sends the charter
                // request using the fragment's serviceModel rather than this listener's model; the
                // negative button has no action.
                messageDialog.positiveButton = new DialogButton(new LoadingRunnable(serviceDetailFragment, 0), "بله");
                messageDialog.negativeButton = new DialogButton(null, "خیر");
                messageDialog.show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(serviceModel, "$model");
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.message = "آیا از بایگانی کردن آدرس مطمئن هستید؟";
                // The ResponseTask is built with code 7, the fragment and this model, and runs
                // only from the positive button.
                messageDialog2.positiveButton = new DialogButton(new ResponseTask(7, serviceDetailFragment, serviceModel), "بله");
                messageDialog2.negativeButton = new DialogButton(null, "خیر");
                messageDialog2.show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(serviceModel, "$model");
                // A driverId of 0 is treated as having no driver, so a snackbar is shown in place
                // of the phone dialog.
                if (serviceModel.driverId == 0) {
                    AppGlobals appGlobals3 = MyApplication.appHolder;
                    ServiceDetailBinding2 serviceDetailBinding22 = serviceDetailFragment.binding;
                    if (serviceDetailBinding22 != null) {
                        LinearLayout linearLayout2 = serviceDetailBinding22.rootView;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                        AppGlobals.showSnackbar(linearLayout2, "این سرویس راننده ای ندارد.", "", 1500L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String driverMobile = serviceModel.driverMobile;
                Intrinsics.checkNotNullExpressionValue(driverMobile, "getDriverMobile(...)");
                // Only the driver's mobile is passed; the second number is an empty string.
                new PhoneNumbersDialog(driverMobile, "").showDialog();
                return;
            default:
                Intrinsics.checkNotNullParameter(serviceModel, "$model");
                // mode takes the service id before the dialog opens, so any code that later reads
                // the fragment's mode sees this service.
                serviceDetailFragment.mode = serviceModel.serviceId;
                ChoiceDialogController dialogController = new ChoiceDialogController((byte) 0, 2);
                // The fragment is handed to the controller through its extra field before the list
                // is shown.
                dialogController.extra = serviceDetailFragment;
                dialogController.showDriverListDialog(serviceModel);
                return;
        }
    }

    /**
     * Fills the same three fields as the first constructor, with model and fragment swapped in the
     * argument list.
     */
    public ServiceClickListener(ServiceModel model, ServiceDetailFragment fragment, int action) {
        this.action = action;
        this.model = model;
        this.fragment = fragment;
    }
}
