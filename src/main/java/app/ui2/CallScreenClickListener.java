/*
 * Dispatches clicks from the in-call dialog by action id. Action 0 places a test call through the
 * Linphone core, but only while LinphoneService is running. Actions 1 and 2 close the dialog and
 * open follow-up screens. Action 3 closes it and hangs up the current call, action 4 schedules a
 * delayed close, and any other id sends a SameNameStreetsFragment request and closes. Action 2
 * builds the station search dialog by hand and wires the AddressDialogClickListener,
 * EditorActionHandler and SpinnerItemSelectedListener instances, which later share that one
 * SearchStationInfoDialog.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import app.operator.ui.TintedArrayAdapter;
import app.support.ApiRequests;
import app.badge.ResultDispatcher;
import app.booking.SameNameStreetsFragment;
import app.core.AppGlobals;
import app.dialog2.MainBinding;
import io.sentry.Sentry;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import ir.cybevik.operator.services.LinphoneService;
import app.support.util.MiscUtils;
import app.view.ViewUtils;
import app.window.WindowUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;

public final class CallScreenClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int actionId;
    public final InCallDialog callScreen;

    public CallScreenClickListener(InCallDialog brokenPresenter, int i) {
        this.actionId = i;
        this.callScreen = brokenPresenter;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        InCallDialog serviceHolder = this.callScreen;
        switch (i) {
            case 0:
                // Any exception from the service check or the Linphone calls, including a null
                // core, is printed and sent to Sentry instead of escaping the click handler.
                try {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    // Without a running LinphoneService no call is attempted; only a 1500 ms
                    // snackbar is shown.
                    if (!MiscUtils.isServiceRunning(AppGlobals.getContext(), LinphoneService.class)) {
                        RelativeLayout root = serviceHolder.getBinding().root;
                        AppGlobals.showSnackbar(root, "برای تست ارتباط لطفا در صف پاسخگویی تماس فعال شوید", "", 1500L);
                    } else {
                        Address interpretUrl = MyApplication.linphoneCore.interpretUrl("998");
                        CallParams createCallParams = MyApplication.linphoneCore.createCallParams(null);
                        MyApplication.linphoneCore.inviteAddressWithParams(interpretUrl, createCallParams);
                        // The call's address is kept on the dialog. The dialog is then made
                        // non-cancelable, its icon button is hidden (8, GONE) and the flipper
                        // moves to child 1.
                        serviceHolder.testCallAddress = interpretUrl;
                        serviceHolder.getDialog().setCancelable(false);
                        serviceHolder.getBinding().iconButton.setVisibility(8);
                        serviceHolder.getBinding().flipper.setDisplayedChild(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                return;
            case 1:
                // Closes the in-call dialog first, then calls showCallOptions with "0" for its
                // first two arguments, the stored user id and false.
                serviceHolder.dismissDialog();
                RecentCallsBinding destinationSearchTask = new RecentCallsBinding();
                AppGlobals appGlobals3 = MyApplication.appHolder;
                destinationSearchTask.showCallOptions("0", "0", AppGlobals.getPrefManager().getUserId(), false);
                return;
            case 2:
                serviceHolder.dismissDialog();
                // The new search instance starts with title and pendingData set to "0" and loading
                // false. Because loading is false, the first spinner selection callback does not
                // clear the input field.
                SearchStationInfoDialog newInstance = new SearchStationInfoDialog();
                newInstance.title = "0";
                newInstance.pendingData = "0";
                newInstance.loading = false;
                newInstance.callback = new ResultDispatcher(13, newInstance);
                Activity activity = MyApplication.appActivityTracker;
                // With no live activity, no dialog is built and the new search instance is
                // dropped.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The Dialog is held in a static field of SearchStationInfoDialog, so each new
                // search replaces the reference to the previous one.
                SearchStationInfoDialog.searchDialog = new Dialog(MyApplication.appActivityTracker);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView
                // below, or the window throws.
                SearchStationInfoDialog.searchDialog.getWindow().requestFeature(1);
                SearchStationInfoDialog.searchDialog.getWindow().getAttributes().windowAnimations = 2131951921;
                LayoutInflater from = LayoutInflater.from(SearchStationInfoDialog.searchDialog.getContext());
                View inflate = from.inflate(2131492947, null, false);
                // id of the view that was checked last, reported if it is missing
                int missingId = 2131296562;
                // The views are checked in a fixed order and the chain stops at the first null.
                // Only that one view is named in the exception, even if several views are missing.
                EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296562);
                if (editText != null) {
                    missingId = 2131296641;
                    ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296641);
                    if (imageView != null) {
                        missingId = 2131296647;
                        ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296647);
                        if (imageView2 != null) {
                            missingId = 2131296683;
                            ImageView imageView3 = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296683);
                            if (imageView3 != null) {
                                missingId = 2131296734;
                                RecyclerView recyclerView = (RecyclerView) MiscUtils.findViewByIdRecursive(inflate, 2131296734);
                                if (recyclerView != null) {
                                    missingId = 2131296856;
                                    if (((LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296856)) != null) {
                                        missingId = 2131296864;
                                        LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296864);
                                        if (linearLayout2 != null) {
                                            missingId = 2131296868;
                                            LinearLayout linearLayout3 = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296868);
                                            if (linearLayout3 != null) {
                                                missingId = 2131296881;
                                                CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, 2131296881);
                                                if (customLottieView != null) {
                                                    missingId = 2131297126;
                                                    RelativeLayout relativeLayout = (RelativeLayout) MiscUtils.findViewByIdRecursive(inflate, 2131297126);
                                                    if (relativeLayout != null) {
                                                        missingId = 2131297190;
                                                        Spinner spinner = (Spinner) MiscUtils.findViewByIdRecursive(inflate, 2131297190);
                                                        if (spinner != null) {
                                                            missingId = 2131297413;
                                                            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297413);
                                                            if (textView != null) {
                                                                missingId = 2131297414;
                                                                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297414);
                                                                if (textView2 != null) {
                                                                    missingId = 2131297419;
                                                                    if (((TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297419)) != null) {
                                                                        missingId = 2131297487;
                                                                        ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297487);
                                                                        if (viewFlipper != null) {
                                                                            // The inflated root must itself be a LinearLayout,
                                                                            // or this cast throws ClassCastException.
                                                                            LinearLayout rootLayout = (LinearLayout) inflate;
                                                                            newInstance.binding = new MainBinding(rootLayout, editText, imageView, imageView2, imageView3, recyclerView, linearLayout2, linearLayout3, customLottieView, relativeLayout, spinner, textView, textView2, viewFlipper);
                                                                            SearchStationInfoDialog.searchDialog.setContentView(rootLayout);
                                                                            // The typeface is applied to the decor view after
                                                                            // setContentView, so it reaches the text views of
                                                                            // the layout just attached.
                                                                            ViewUtils.applyTypeface(SearchStationInfoDialog.searchDialog.getWindow().getDecorView(), MyApplication.iranSansMediumTypeface);
                                                                            WindowUtils.setBackgroundColor(0, SearchStationInfoDialog.searchDialog.getWindow());
                                                                            WindowManager.LayoutParams attributes = SearchStationInfoDialog.searchDialog.getWindow().getAttributes();
                                                                            // Gravity 17 is Gravity.CENTER and width -1 is
                                                                            // MATCH_PARENT, which gives a full-width, centred
                                                                            // window dimmed at 0.9.
                                                                            attributes.gravity = 17;
                                                                            attributes.dimAmount = 0.9f;
                                                                            attributes.width = -1;
                                                                            attributes.windowAnimations = 2131951921;
                                                                            SearchStationInfoDialog.searchDialog.getWindow().setAttributes(attributes);
                                                                            // Back presses and touches outside the window do not
                                                                            // dismiss it.
                                                                            SearchStationInfoDialog.searchDialog.setCancelable(false);
                                                                            // After pendingState is reset, the controls are
                                                                            // wired. AddressDialogClickListener ids 0, 1 and 2
                                                                            // handle submit, reset and opening the spinner, and
                                                                            // EditorActionHandler action 0 submits from the
                                                                            // keyboard.
                                                                            newInstance.pendingState = Boolean.FALSE;
                                                                            ((ImageView) ((MainBinding) newInstance.binding).imageRight).setOnClickListener(new AddressDialogClickListener(newInstance, 0));
                                                                            ((MainBinding) newInstance.binding).imageTop.setOnClickListener(new AddressDialogClickListener(newInstance, 1));
                                                                            ((ImageView) ((MainBinding) newInstance.binding).imageLeft).setOnClickListener(new DialogActionListener(4));
                                                                            ((RelativeLayout) ((MainBinding) newInstance.binding).imageBottom).setOnClickListener(new AddressDialogClickListener(newInstance, 2));
                                                                            ((MainBinding) newInstance.binding).inputField.setOnEditorActionListener(new EditorActionHandler(0, newInstance));
                                                                            // The order of the entries gives the spinner
                                                                            // positions 0 and 1, which the listeners read to
                                                                            // choose normalized or raw input.
                                                                            ArrayList arrayList = new ArrayList(Arrays.asList("کد ایستگاه", "آدرس"));
                                                                            // An adapter failure is reported to Sentry, but
                                                                            // setSelection and show still run.
                                                                            try {
                                                                                Spinner spinner2 = (Spinner) ((MainBinding) newInstance.binding).footerPanel;
                                                                                Activity activity2 = MyApplication.appActivityTracker;
                                                                                spinner2.setAdapter(new TintedArrayAdapter(activity2, 2131493024, arrayList));
                                                                                ((Spinner) ((MainBinding) newInstance.binding).footerPanel).setOnItemSelectedListener(new SpinnerItemSelectedListener(0, newInstance));
                                                                            } catch (Exception e2) {
                                                                                e2.printStackTrace();
                                                                                Sentry.captureException(e2);
                                                                            }
                                                                            ((Spinner) ((MainBinding) newInstance.binding).footerPanel).setSelection(1);
                                                                            // Position 1 is selected just before showing, so the
                                                                            // dialog opens in the mode where
                                                                            // SpinnerItemSelectedListener sets plain-text input
                                                                            // and searches pass the raw text.
                                                                            SearchStationInfoDialog.searchDialog.show();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The resource name of missingId goes
                // into the exception, which is not caught here and propagates out of onClick.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                // The dialog is closed before the hang-up, so it goes away even if terminating the
                // call throws.
                serviceHolder.dismissDialog();
                try {
                    Core core = MyApplication.linphoneCore;
                    // A null core or no current call means there is nothing to terminate, and the
                    // branch ends quietly.
                    if (core != null) {
                        Call currentCall = core.getCurrentCall();
                        if (currentCall != null) {
                            currentCall.terminate();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Sentry.captureException(e3);
                }
                return;
            case 4:
                AppGlobals appGlobals4 = MyApplication.appHolder;
                // Closing is not done at once; it is posted on the shared handler to run after 200
                // ms.
                AppGlobals.getHandler().postDelayed(new CallDialogCloseTask(serviceHolder), 200L);
                return;
            default:
                AppGlobals appGlobals5 = MyApplication.appHolder;
                // The request is built with the activity from AppGlobals and sent before the
                // dialog is dismissed.
                ApiRequests.create(AppGlobals.getActivity(), new SameNameStreetsFragment()).send();
                serviceHolder.dismissDialog();
                return;
        }
    }
}
