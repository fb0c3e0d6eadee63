/*
 * Two-argument callback that receives a ServiceModel and a success flag and reacts according to
 * the type given at construction. Type 0 works on a ServiceAdapter and a DriverInfo: on failure it
 * resets the adapter's flipper and animation, and on success it asks the operator to confirm
 * assigning the driver when the service status is 4, or reports the service as cancelled
 * otherwise. Any other type works on a ServiceDetailFragment and a DescriptionBuilder: on success
 * with status 4 it deletes the stored dispatch and places a call to the builder's value, otherwise
 * it reports cancellation, and on failure it does nothing.
 */
package app.operator.ui;

import android.widget.ViewAnimator;

import app.description.DescriptionBuilder;
import app.submit.SubmitTask;
import app.core.AppGlobals;
import app.complaint.DispatchingTable;
import app.operator.ui2.ReportRunnable;
import app.operator.ui2.ServiceDetailFragment;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import helpers.PhoneDialer;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import app.model.DriverInfo;
import app.model.ServiceModel;
import app.response.ApiResponseTask;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.support.util.TextUtils2;

public final class ResultCallback implements Function2 {
    /**
     * Second context object, cast per type: a DriverInfo for type 0 and a DescriptionBuilder for
     * any other type.
     */
    public final Object helper;
    /**
     * First context object, cast per type: a ServiceAdapter for type 0 and a ServiceDetailFragment
     * otherwise; the constructor arguments must match the type, or invoke throws
     * ClassCastException.
     */
    public final Object owner;
    public final int type;

    public ResultCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.helper = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.helper;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                ServiceAdapter serviceAdapter = (ServiceAdapter) obj4;
                DriverInfo driverInfo = (DriverInfo) obj3;
                ServiceModel serviceModel = (ServiceModel) obj;
                // obj2 is the success flag. On false the flipper returns to child 0 and the lottie
                // hides, the same reset FlipperResetTask mode 0 performs.
                if (!((Boolean) obj2).booleanValue()) {
                    ViewAnimator viewAnimator = serviceAdapter.viewFlipper;
                    if (viewAnimator != null) {
                        viewAnimator.setDisplayedChild(0);
                        CustomLottieView customLottieView = serviceAdapter.lottieView;
                        if (customLottieView != null) {
                            customLottieView.hideAnimation();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("lottie");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                        throw null;
                    }
                } else {
                    // On success the model must be non-null; a null model throws here before any
                    // dialog is shown.
                    Intrinsics.checkNotNull(serviceModel);
                    // Status 4 is the only value that leads to the confirmation dialog; every
                    // other status is shown as a cancelled service.
                    if (serviceModel.status == 4) {
                        MessageDialog messageDialog = new MessageDialog();
                        messageDialog.message = "آیا از اختصاص سرویس به این راننده اطمینان دارید؟";
                        // Confirming runs ApiResponseTask type 2 with this adapter and driver,
                        // while declining runs FlipperResetTask mode 0 to undo the loading view.
                        ApiResponseTask confirmTask = new ApiResponseTask(2, serviceAdapter, driverInfo);
                        messageDialog.positiveButton = new DialogButton(confirmTask, "بله");
                        FlipperResetTask flipperResetTask = new FlipperResetTask(serviceAdapter, 0);
                        messageDialog.negativeButton = new DialogButton(flipperResetTask, "خیر");
                        messageDialog.show();
                    } else {
                        MessageDialog messageDialog2 = new MessageDialog();
                        messageDialog2.message = "این سرویس کنسل شده است، لطفا لیست را بروز رسانی کنید";
                        // Mode 1 also presses back after the reset, so dismissing this dialog
                        // leaves the screen.
                        FlipperResetTask flipperResetTask = new FlipperResetTask(serviceAdapter, 1);
                        messageDialog2.negativeButton = new DialogButton(flipperResetTask, "باشه");
                        messageDialog2.show();
                    }
                }
                return unit;
            default:
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) obj4;
                DescriptionBuilder descriptionBuilder = (DescriptionBuilder) obj3;
                ServiceModel serviceModel2 = (ServiceModel) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // serviceInfo supplies the serviceId of the dispatch record removed below.
                DispatchingTable dispatchingTable = serviceDetailFragment.serviceInfo;
                // When the flag is false this branch does nothing, and the view is left as it is.
                if (booleanValue) {
                    Intrinsics.checkNotNull(serviceModel2);
                    if (serviceModel2.status == 4) {
                        AppGlobals appGlobals = MyApplication.appHolder;
                        // The stored dispatch record is deleted before any call is placed,
                        // whichever dialing path follows.
                        AppGlobals.getDatabase().serviceDao().deleteDispatch(dispatchingTable.serviceId);
                        // An empty line number dials through PhoneDialer.dial. Otherwise the
                        // number goes through addZeroFirst and an OutgoingCall.
                        if (AppGlobals.getPrefManager().getLineNumber().length() == 0) {
                            PhoneDialer.dial((String) descriptionBuilder.value);
                            AppGlobals.getDatabase().serviceDao().deleteDispatch(dispatchingTable.serviceId);
                        } else {
                            // With a line number set, the builder's value is passed through
                            // addZeroFirst and the result is used to build a SubmitTask with 1,
                            // which is then executed.
                            String number = TextUtils2.addZeroFirst((String) descriptionBuilder.value);
                            Intrinsics.checkNotNullExpressionValue(number, "addZeroFirst(...)");
                            new SubmitTask(number, 1).execute();
                        }
                    } else {
                        MessageDialog messageDialog3 = new MessageDialog();
                        messageDialog3.message = "این سرویس کنسل شده است، لطفا لیست را بروز رسانی کنید";
                        // ReportRunnable mode 1 on the fragment is attached to the dialog's only
                        // button, so it runs when the operator acknowledges the cancellation.
                        ReportRunnable reportRunnable = new ReportRunnable(serviceDetailFragment, 1);
                        messageDialog3.negativeButton = new DialogButton(reportRunnable, "باشه");
                        messageDialog3.show();
                    }
                }
                return unit;
        }
    }
}
