/*
 * Handles the buttons of ServiceDetailFragment: the action code picks the behaviour, and the
 * fragment's serviceInfo supplies the data. Code 0 picks a customer number and sends a GET to
 * serviceReportDetails, whose result goes through RequestCallback to ResultCallback. Code 1
 * consults the local order database before offering cancellation. Code 2 builds and shows the
 * complaint dialog. Code 3 and any other code ask the shared TransportViewModel to reload drivers,
 * whose results reach the screen through the fragment's driversData observer. Nothing is kept
 * between clicks beyond the two final fields.
 */
package app.operator.ui2;

import app.complaint.DispatchingTable;

import app.ui2.AmountClickListener;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import app.ui2.AmountEditDialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import app.badge.MainTask;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.description.DescriptionBuilder;
import app.dialog2.OtpBinding;
import app.operator.ui.ResultCallback;
import app.rewards.RequestCallback;
import app.support.util.MiscUtils;
import app.view.ViewUtils;
import app.window.WindowUtils;
import app.viewmodel2.TransportViewModel;

import kotlin.jvm.internal.Intrinsics;

import net.melsatia.HttpRequest;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

public final class ReportClickListener2 implements View.OnClickListener {
    // Selects which button of the service detail screen this listener handles.
    public final int action;

    /**
     * Source of serviceInfo and of the view model for every branch; it is also handed to the
     * callbacks and dialog objects created here.
     */
    public final ServiceDetailFragment fragment;

    /**
     * ServiceDetailFragment passes codes 0 to 4, and codes 3 and 4 behave the same.
     */
    public ReportClickListener2(ServiceDetailFragment serviceDetailFragment, int i) {
        this.action = i;
        this.fragment = serviceDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ServiceDetailFragment serviceDetailFragment = this.fragment;
        switch (i) {
            case 0:
                DescriptionBuilder descriptionBuilder = new DescriptionBuilder(1);
                // "0" is the fallback kept when none of the rules below picks a number.
                descriptionBuilder.value = "0";
                DispatchingTable dispatchingTable = serviceDetailFragment.serviceInfo;
                String str = dispatchingTable.customerMobile;
                String str2 = dispatchingTable.customerPhoneNumber;
                // Prefer whichever customer number is actually set
                if (str.equals(str2)) {
                    // Worked cases: mobile "123" and phone "123" give "123"; mobile "" or "0" with
                    // phone "456" gives "456"; mobile "123" with phone "" or "0" gives "123"; two
                    // different non-empty numbers match no branch and leave "0". customerMobile
                    // must be non-null because equals is called on it.
                    descriptionBuilder.value = str;
                } else if (str.length() == 0 || str.equals("0")) {
                    descriptionBuilder.value = str2;
                } else if (str2.length() == 0 || str2.equals("0")) {
                    descriptionBuilder.value = str;
                }
                // serviceId, the customer id and a fixed 0 (no driver) are added as positional parameters, in that
                // order.
                int i2 = dispatchingTable.serviceId;
                int i3 = dispatchingTable.customerId;
                // The callback carries the fragment and the builder holding the chosen number, and
                // RequestCallback(5, ...) wraps it as the request's callback.
                ResultCallback resultCallback = new ResultCallback(1, serviceDetailFragment, descriptionBuilder);
                String str3 = ApiUrls.serviceReportDetails;
                HttpRequest httpRequest = HttpRequest.get(str3);
                httpRequest.addParam(String.valueOf(i2));
                httpRequest.addParam(String.valueOf(i3));
                httpRequest.addParam(String.valueOf(0));
                httpRequest.callback = new RequestCallback(5, resultCallback);
                // The callback is assigned before send(), so it is already in place when the
                // response arrives.
                httpRequest.send();
                return;
            case 1:
                // A count of 0 for this serviceId in the local order table stops the cancel flow
                // here: only a one-button notice is shown, and no cancellation is offered.
                if (AppGlobals.getDatabase().orderDao().queryCallCustomer(serviceDetailFragment.serviceInfo.serviceId) == 0) {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.text = "\u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u0644\u063a\u0648 \u06a9\u0631\u062f\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0627 \u0645\u0633\u0627\u0641\u0631 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
                    MainTask mainTask = new MainTask(2);
                    messageDialog.positiveButton = new DialogButton(mainTask, "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
                    messageDialog.show();
                    return;
                }
                // Otherwise a two-button confirmation follows; only the positive button runs
                // ReportRunnable(fragment, 0), while the negative one runs a MainTask(11).
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.text = "\u0622\u06cc\u0627 \u0627\u0632 \u06a9\u0646\u0633\u0644 \u06a9\u0631\u062f\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f";
                ReportRunnable reportRunnable = new ReportRunnable(serviceDetailFragment, 0);
                messageDialog2.positiveButton = new DialogButton(reportRunnable, "\u0628\u0644\u0647");
                MainTask mainTask2 = new MainTask(11);
                messageDialog2.negativeButton = new DialogButton(mainTask2, "\u062e\u06cc\u0631");
                messageDialog2.show();
                return;
            case 2:
                // ReportUiObserver(fragment, 2) is handed to the dialog holder, and the holder's
                // dialog, secondary and tag fields are filled in below before show().
                AmountEditDialog taggedHolder = new AmountEditDialog(serviceDetailFragment.serviceInfo, new ReportUiObserver(serviceDetailFragment, 2));
                // A Dialog needs a live window, so nothing is built for an activity that is
                // finishing, and the click simply ends at the final return.
                if (!AppGlobals.getCurrentActivity().isFinishing()) {
                    Dialog dialog = new Dialog(AppGlobals.getCurrentActivity());
                    taggedHolder.dialog = dialog;
                    View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.bottom_sheet_complaint, null, false);
                    // i4 is updated before each lookup, so when one of the five required views is
                    // absent, the exception below names that view's resource.
                    int i4 = R.id.action_button;
                    Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, R.id.action_button);
                    if (button != null) {
                        i4 = R.id.complaintEditText;
                        EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, R.id.complaintEditText);
                        if (editText != null) {
                            i4 = R.id.icon_image;
                            ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.icon_image);
                            if (imageView != null) {
                                // The root of bottom_sheet_complaint must be a LinearLayout, or
                                // this cast throws ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                i4 = R.id.lvLoading;
                                CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.lvLoading);
                                if (customLottieView != null) {
                                    i4 = R.id.viewFlipper;
                                    ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.viewFlipper);
                                    if (viewFlipper != null) {
                                        // The binding is created only once all five views have
                                        // been found, and getFooterBinding() is used only after
                                        // this point.
                                        taggedHolder.secondary = new OtpBinding(linearLayout, button, editText, imageView, customLottieView, viewFlipper);
                                        Dialog dialog2 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog2);
                                        Window window = dialog2.getWindow();
                                        Intrinsics.checkNotNull(window);
                                        // Feature 1 is Window.FEATURE_NO_TITLE; requestFeature
                                        // must come before the setContentView call below, or
                                        // Android throws AndroidRuntimeException.
                                        window.requestFeature(1);
                                        Dialog dialog3 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog3);
                                        Window window2 = dialog3.getWindow();
                                        Intrinsics.checkNotNull(window2);
                                        window2.getAttributes().windowAnimations = R.style.DialogAnimation;
                                        Dialog dialog4 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog4);
                                        dialog4.setContentView(taggedHolder.getFooterBinding().rootView);
                                        Dialog dialog5 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog5);
                                        Window window3 = dialog5.getWindow();
                                        Intrinsics.checkNotNull(window3);
                                        ViewUtils.applyWindowInsets(window3.getDecorView());
                                        Dialog dialog6 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog6);
                                        Window window4 = dialog6.getWindow();
                                        Intrinsics.checkNotNull(window4);
                                        WindowUtils.setStatusBarColor(0, window4);
                                        Dialog dialog7 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog7);
                                        Window window5 = dialog7.getWindow();
                                        Intrinsics.checkNotNull(window5);
                                        WindowManager.LayoutParams attributes = window5.getAttributes();
                                        // Gravity 17 is Gravity.CENTER and width -1 is
                                        // MATCH_PARENT, so the sheet is centred at full width
                                        // behind a 0.9 dim.
                                        attributes.gravity = 17;
                                        attributes.dimAmount = 0.9f;
                                        attributes.width = -1;
                                        attributes.windowAnimations = R.style.DialogAnimation;
                                        Dialog dialog8 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog8);
                                        Window window6 = dialog8.getWindow();
                                        Intrinsics.checkNotNull(window6);
                                        // The edited attributes are written back with
                                        // setAttributes so the window picks up the gravity, width,
                                        // dim and animation changes.
                                        window6.setAttributes(attributes);
                                        Dialog dialog9 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog9);
                                        dialog9.setCancelable(true);
                                        // The holder's tag becomes the layout's flipper, and then
                                        // the two clicks are wired: the action button uses
                                        // AmountClickListener code 0, the icon code 1.
                                        taggedHolder.tag = taggedHolder.getFooterBinding().viewFlipper;
                                        taggedHolder.getFooterBinding().actionButton.setOnClickListener(new AmountClickListener(taggedHolder, 0));
                                        taggedHolder.getFooterBinding().iconImage.setOnClickListener(new AmountClickListener(taggedHolder, 1));
                                        Dialog dialog10 = (Dialog) taggedHolder.dialog;
                                        Intrinsics.checkNotNull(dialog10);
                                        // show() comes last, after the content, window attributes
                                        // and listeners are all in place.
                                        dialog10.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the five lookups returns null; the message names
                    // the resource whose id is held in i4.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
                }
                return;
            case 3:
                // Same as the default branch: it reloads drivers for the service's car class and
                // source station, and the fragment's observer on driversData displays the result.
                TransportViewModel viewModel = serviceDetailFragment.getViewModel();
                DispatchingTable dispatchingTable2 = serviceDetailFragment.serviceInfo;
                viewModel.loadDriversByCityAndCarClass(dispatchingTable2.carClassId, dispatchingTable2.sourceStation);
                return;
            default:
                TransportViewModel viewModel2 = serviceDetailFragment.getViewModel();
                DispatchingTable dispatchingTable3 = serviceDetailFragment.serviceInfo;
                viewModel2.loadDriversByCityAndCarClass(dispatchingTable3.carClassId, dispatchingTable3.sourceStation);
                return;
        }
    }
}
