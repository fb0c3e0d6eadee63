/*
 * A single click listener whose integer mode, fixed at construction, picks one action: dismissing
 * a dialog, pressing back on the current activity, replacing the screen with a fragment, showing a
 * message or phone-number dialog, pausing voice playback, or building and showing the complaint
 * options dialog. The branches keep no state of their own; they act on the activity from
 * AppGlobals and read static state such as ComplaintListDialog.dialog and
 * ComplaintFragment.complaintDetailsModel. Any mode without its own case, negative values
 * included, falls to default and presses back.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.badge.MainTask;
import app.booking.AboutFragment;
import app.booking.MessagesFragment;
import app.booking.WalletFragment;
import app.support.VoicePlayer;
import app.complaint.ui.ComplaintFragment;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.helpers.LinkOpener;
import app.model.ComplaintDetailsModel;
import app.operator.ui.MultiActionClickListener;
import app.operator.ui2.HomeTabsFragment;
import calldialog.CallInfo;
import app.rewards.HomeFragment;
import app.support.ApiRequests;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.util.DriverInfoBinding;
import app.view.ViewUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.Sentry;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Set once per listener; several values share the same behaviour, so changing one case does
     * not change the others that look alike.
     */
    public final int mode;

    public DialogActionListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 ignores the click; the complaint options dialog built in mode 23 gives it to
            // its go button.
            case 0:
                return;
            case 1:
                // A failing dismiss is printed, sent to Sentry and logged rather than crashing the
                // click, and the static field is cleared afterwards whether or not dismiss threw
                // an Exception, so the next show starts with a fresh dialog.
                try {
                    Dialog dialog = ComplaintListDialog.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logException(e, "l".concat(" class, dismiss method"));
                }
                ComplaintListDialog.dialog = null;
                break;
            case 2:
                // Mode 2 only delegates to TextUtils2.performAction.
                TextUtils2.performAction();
                break;
            case 3:
                // Modes 3 and 4 call the static dismiss helpers of the search filter and station
                // info dialogs, so they need no reference to the dialog object.
                SearchFilterDialog.dismissDialog();
                break;
            case 4:
                SearchStationInfoDialog.dismissDialog();
                break;
            // Modes 5, 8, 9, 10, 18 and 27, like default, only press back on the current activity.
            case 5: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
            }
            case 6: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppPreferences prefManager = AppGlobals.getPrefManager();
                // Opens the link stored in preferences under linkKey; when nothing is stored an
                // empty string is passed to LinkOpener.launch.
                LinkOpener.launch(AppGlobals.getActivity(), prefManager.preferences.getString(prefManager.linkKey, ""));
                break;
            }
            case 7: {
                // Confirmation dialog: the confirm button runs MainTask with mode 6, while the
                // cancel button has text but a null action.
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.message = "\u0622\u06cc\u0627 \u0627\u0632 \u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f";
                DialogButton modeClickListener = new DialogButton(new MainTask(6), "\u0628\u0644\u0647");
                messageDialog.confirmButton = modeClickListener;
                messageDialog.cancelButton = new DialogButton(null, "\u0627\u0646\u0635\u0631\u0627\u0641");
                messageDialog.show();
                break;
            }
            case 8: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
            }
            case 9: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
            }
            case 10: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
            }
            case 11: {
                AppGlobals appHolder = MyApplication.appHolder;
                // Modes 11 to 16 each replace the screen with a new fragment through
                // ApiRequests.navigate and commit what it returns; modes 13, 14 and 15 all open
                // MessagesFragment.
                ApiRequests.navigate(AppGlobals.getActivity(), new HomeFragment()).commit();
                break;
            }
            case 12: {
                AppGlobals appHolder = MyApplication.appHolder;
                ApiRequests.navigate(AppGlobals.getActivity(), new WalletFragment()).commit();
                break;
            }
            case 13: {
                AppGlobals appHolder = MyApplication.appHolder;
                ApiRequests.navigate(AppGlobals.getActivity(), new MessagesFragment()).commit();
                break;
            }
            case 14: {
                AppGlobals appHolder = MyApplication.appHolder;
                ApiRequests.navigate(AppGlobals.getActivity(), new MessagesFragment()).commit();
                break;
            }
            case 15: {
                AppGlobals appHolder = MyApplication.appHolder;
                ApiRequests.navigate(AppGlobals.getActivity(), new MessagesFragment()).commit();
                break;
            }
            case 16: {
                AppGlobals appHolder = MyApplication.appHolder;
                ApiRequests.navigate(AppGlobals.getActivity(), new AboutFragment()).commit();
                break;
            }
            case 17: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppPreferences prefManager = AppGlobals.getPrefManager();
                // Navigation happens only when the stored serviceAccessKey int is exactly 1; a
                // missing key reads as 0, so such users get a message dialog with a single cancel
                // button instead of the fragment.
                if (prefManager.preferences.getInt(prefManager.serviceAccessKey, 0) == 1) {
                    ApiRequests.navigate(AppGlobals.getActivity(), new HomeTabsFragment()).commit();
                    break;
                } else {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = "\u0634\u0645\u0627 \u0628\u0647 \u0628\u062e\u0634 \u0627\u0631\u0633\u0627\u0644 \u0633\u0631\u0648\u06cc\u0633 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
                    messageDialog.cancelButton = new DialogButton(null, "\u0641\u0647\u0645\u06cc\u062f\u0645");
                    messageDialog.show();
                    break;
                }
            }
            case 18: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
            }
            case 19: {
                // ComplaintFragment.complaintDetailsModel must be set before this click. If it is
                // null, the branch calls Intrinsics.throwUninitializedPropertyAccessException and then throws. Mode 19 passes the driver's
                // phone and mode 20 the customer's, each with an empty second argument.
                ComplaintDetailsModel model = ComplaintFragment.complaintDetailsModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("complaintDetailsModel");
                    throw null;
                }
                // The phone-number dialog is built fresh on each click and shown immediately.
                new PhoneNumbersDialog(model.driverMobile, "").showDialog();
                break;
            }
            case 20: {
                ComplaintDetailsModel model = ComplaintFragment.complaintDetailsModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("complaintDetailsModel");
                    throw null;
                }
                new PhoneNumbersDialog(model.customerPhoneNumber, "").showDialog();
                break;
            }
            case 21:
                // getClass forces getVoiceInstance to run and throws if it returned null, before
                // the static pauseVoice; modes 21, 22, 25 and 26 only pause, while 24 also presses
                // back.
                VoicePlayer.getVoiceInstance().getClass();
                VoicePlayer.pauseVoice();
                break;
            case 22:
                VoicePlayer.getVoiceInstance().getClass();
                VoicePlayer.pauseVoice();
                break;
            case 23: {
                // Builds the complaint options dialog inline, copying the current complaint's
                // phone number, mobile, driver id and customer id into its button listeners. The
                // model is checked before the activity, so a missing complaintDetailsModel throws
                // even when the activity is finishing.
                ComplaintOptionsDialog dialogLocationHelper = new ComplaintOptionsDialog(0);
                ComplaintDetailsModel model = ComplaintFragment.complaintDetailsModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("complaintDetailsModel");
                    throw null;
                }
                String customerTell = model.customerPhoneNumber;
                String customerMobile = model.customerMobile;
                int driverId = model.driverId;
                int customerId = model.customerId;
                AppGlobals appHolder = MyApplication.appHolder;
                // When the activity is finishing nothing is inflated or shown and the case simply
                // ends.
                if (!AppGlobals.getActivity().isFinishing()) {
                    Activity activity = AppGlobals.getActivity();
                    dialogLocationHelper.dialog = new Dialog(activity);
                    View inflate = LayoutInflater.from(dialogLocationHelper.getDialog().getContext()).inflate(2131492915, null, false);
                    // Same lookup pattern as ComplaintListDialog.show: missingId names the view
                    // being looked up, and the throw after the nested ifs reports the first view
                    // that is absent.
                    int missingId = R.id.btn_close;
                    ImageView closeButton = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.btn_close);
                    if (closeButton != null) {
                        missingId = R.id.btn_go;
                        LinearLayout goButton = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.btn_go);
                        if (goButton != null) {
                            missingId = R.id.btn_report;
                            LinearLayout reportButton = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.btn_report);
                            if (reportButton != null) {
                                missingId = R.id.btn_sit;
                                LinearLayout sitButton = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.btn_sit);
                                if (sitButton != null) {
                                    missingId = R.id.btn_stand;
                                    LinearLayout standButton = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.btn_stand);
                                    if (standButton != null) {
                                        missingId = R.id.ll_settings;
                                        LinearLayout settingsButton = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.ll_settings);
                                        if (settingsButton != null) {
                                            // The inflated root is cast to RelativeLayout here, so
                                            // the options layout must have a RelativeLayout at its
                                            // root.
                                            DriverInfoBinding driverInfoBinding = new DriverInfoBinding((RelativeLayout) inflate, closeButton, goButton, reportButton, sitButton, standButton, settingsButton);
                                            dialogLocationHelper.binding = driverInfoBinding;
                                            Window window = dialogLocationHelper.getDialog().getWindow();
                                            Intrinsics.checkNotNull(window);
                                            // The feature request must precede setContentView,
                                            // which Android enforces by rejecting features once
                                            // content is set.
                                            window.requestFeature(1);
                                            Window window2 = dialogLocationHelper.getDialog().getWindow();
                                            Intrinsics.checkNotNull(window2);
                                            window2.getAttributes().windowAnimations = 2131951921;
                                            dialogLocationHelper.getDialog().setContentView((RelativeLayout) dialogLocationHelper.getBinding().root);
                                            Window window3 = dialogLocationHelper.getDialog().getWindow();
                                            Intrinsics.checkNotNull(window3);
                                            ViewUtils.prepareDecorView(window3.getDecorView());
                                            Window window4 = dialogLocationHelper.getDialog().getWindow();
                                            Intrinsics.checkNotNull(window4);
                                            window4.setBackgroundDrawable(new ColorDrawable(0));
                                            Window window5 = dialogLocationHelper.getDialog().getWindow();
                                            Intrinsics.checkNotNull(window5);
                                            WindowManager.LayoutParams attributes = window5.getAttributes();
                                            attributes.gravity = 17;
                                            attributes.dimAmount = 0.9f;
                                            attributes.width = -1;
                                            attributes.windowAnimations = 2131951921;
                                            Window window6 = dialogLocationHelper.getDialog().getWindow();
                                            Intrinsics.checkNotNull(window6);
                                            window6.setAttributes(attributes);
                                            // After making it cancelable, six listeners are
                                            // attached: sit and stand share UserTypeClickListener
                                            // with the two ids and differ only in the last
                                            // argument, 0 and 1; settings and close share
                                            // ShowDialogClickListener with 0 and 1; report gets
                                            // the customer's phone and mobile; go gets mode 0,
                                            // which does nothing.
                                            dialogLocationHelper.getDialog().setCancelable(true);
                                            ((LinearLayout) dialogLocationHelper.getBinding().settingsButton).setOnClickListener(new ShowDialogClickListener(dialogLocationHelper, 0));
                                            ((LinearLayout) dialogLocationHelper.getBinding().sitButton).setOnClickListener(new UserTypeClickListener(dialogLocationHelper, driverId, customerId, 0));
                                            ((LinearLayout) dialogLocationHelper.getBinding().standButton).setOnClickListener(new UserTypeClickListener(dialogLocationHelper, driverId, customerId, 1));
                                            ((LinearLayout) dialogLocationHelper.getBinding().reportButton).setOnClickListener(new MultiActionClickListener(dialogLocationHelper, customerTell, customerMobile, 6));
                                            ((ImageView) dialogLocationHelper.getBinding().closeButton).setOnClickListener(new ShowDialogClickListener(dialogLocationHelper, 1));
                                            ((LinearLayout) dialogLocationHelper.getBinding().goButton).setOnClickListener(new DialogActionListener(0));
                                            dialogLocationHelper.getDialog().show();
                                            // This break skips the throw below, which is therefore
                                            // reached only when one of the lookups returned null.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                break;
            }
            case 24: {
                VoicePlayer.getVoiceInstance().getClass();
                VoicePlayer.pauseVoice();
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                // Mode 24 pauses playback first and only then presses back on the activity.
                break;
            }
            case 25:
                VoicePlayer.getVoiceInstance().getClass();
                VoicePlayer.pauseVoice();
                break;
            case 26:
                VoicePlayer.getVoiceInstance().getClass();
                VoicePlayer.pauseVoice();
                break;
            case 27: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
            }
            case 28:
                // Mode 28 shows the in-call dialog with a newly constructed CallInfo and false as
                // the second argument.
                new InCallDialog().showCallDialog(new CallInfo(), false);
                break;
            default: {
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
            }
        }
    }

    /**
     * Only mode is stored; owner is accepted but not kept, and ComplaintListDialog passes itself
     * through this form.
     */
    public DialogActionListener(int mode, Object owner) {
        this.mode = mode;
    }
}
