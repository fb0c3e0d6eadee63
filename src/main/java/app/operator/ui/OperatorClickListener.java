/*
 * Routes clicks from many screens through one View.OnClickListener: the int action picks a case,
 * and target is cast to the object that case works on. Cases open fragments through
 * ApiRequests.send, dismiss dialogs or a snackbar, post delayed runnables to the shared handler,
 * reset a voice player row or send HttpRequest calls. The login and phone-verification cases check
 * form input in order and stop at the first failing field. Several cases read lateinit-style
 * fields and throw UninitializedPropertyAccessException when they are unset. The clicked View
 * argument is never used.
 */
package app.operator.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.maps.model.LatLng;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import ir.cybevik.operator.services.LinphoneService;

import checks.RequiredPermissions;

import org.linphone.core.Core;

import app.ui2.KeyboardRunnable;
import app.ui2.KeyboardRunnable2;
import app.ui2.EditAddressDialog;
import app.ui2.EditAddressRunnable;
import app.ui2.ChoiceDialogController;
import app.ui2.DeferredUiAction;
import app.ui2.KeyboardHideTask;
import app.ui2.ViewResetTask;
import app.ui2.RecentCallsBinding;
import app.ui2.RegisterComplaintDialog;
import app.ui2.FiveViewBinding;
import app.core.AppGlobals;
import app.core.ApiUrls;
import app.support.ApiRequests;
import app.support.util.MiscUtils;
import app.dialog2.LoginViewBinding;
import app.complaint.DispatchingTable;
import app.support.VoicePlayer;
import app.complaint.AddressHolder;
import app.booking.DescriptionDialog;
import app.complaint.BindableQuery;
import app.complaint.ReasonCancelDialog;
import app.complaint.ServiceFailureDialog;
import app.complaint.TextEntryDialog;
import app.operator.ui2.ServiceDetailFragment;
import app.model.LocationItem;
import app.booking.RouteMapFragment;
import app.dialog2.PlayerViewBinding;
import app.dialog2.RewardPlanBinding;
import app.dialog2.PermissionPrompt;
import app.entries.RegistrationDialog;
import app.booking.MobileListDismissTask;
import app.badge.SupplierTask;
import app.calloption.CallOptionDialog;
import com.google.android.material.snackbar.Snackbar;
import app.auth.LoginFragment;
import app.auth.PhoneVerifyFragment;
import app.survey.ui.SurveyQuestionFragment;
import app.helpers.LinkOpener;
import net.melsatia.HttpRequest;
import io.sentry.Sentry;
import kotlin.jvm.internal.Intrinsics;
import app.support.util.TextUtils2;
import kotlin.text.StringsKt;

public final class OperatorClickListener implements View.OnClickListener {
    /**
     * Case selector; values 0 to 28 have their own cases, and any other value falls to the default
     * survey-link case.
     */
    public final int action;

    /**
     * Cast by the selected case; if its runtime type does not match what that case expects,
     * onClick throws ClassCastException.
     */
    public final Object target;

    public OperatorClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager;
        // Only case 28 assigns str, setting it to the normalized mobile number.
        String str = null;
        switch (this.action) {
            case 0: {
                DispatchingTable dispatchingTable = (DispatchingTable) this.target;
                AppGlobals appGlobals = MyApplication.appHolder;
                // Builds a ServiceDetailFragment for the table and runs the send result at once.
                ApiRequests.send(AppGlobals.getActivity(), new ServiceDetailFragment(dispatchingTable)).run();
                return;
            }
            case 1: {
                LocationItem locationItem = (LocationItem) this.target;
                AppGlobals appGlobals = MyApplication.appHolder;
                // The route screen gets a fixed color string, a LatLng built from the item's
                // latitude and longitude, and the item's label and id.
                ApiRequests.send(AppGlobals.getActivity(), new RouteMapFragment("#381f60", new LatLng(locationItem.latitude, locationItem.longitude), locationItem.label, locationItem.id)).run();
                return;
            }
            case 2: {
                SectionViewHolder voicePlayerHolder = (SectionViewHolder) this.target;
                // The discarded getClass() call makes a null voice instance fail here with
                // NullPointerException before anything is paused.
                VoicePlayer.getVoiceInstance().getClass();
                VoicePlayer.pauseVoice();
                // After pausing, the player row returns to its start state: slider at 0, flipper
                // on child 0, animation hidden and time text 00:00.
                PlayerViewBinding playerViewBinding = voicePlayerHolder.binding;
                playerViewBinding.slider.setValue(0.0F);
                playerViewBinding.viewFlipper.setDisplayedChild(0);
                playerViewBinding.playAnimation.hideAnimation();
                playerViewBinding.timeText.setText("00:00");
                return;
            }
            case 3: {
                RewardPlanBinding paymentFormBinding = ((PaymentHolder) this.target).binding;
                View detailsView = paymentFormBinding.detailsLayout;
                TextView toggleText = (TextView) paymentFormBinding.toggleText;
                // Toggles the details section and swaps the label text accordingly
                if (detailsView.getVisibility() == 0) {
                    detailsView.setVisibility(8);
                    AppGlobals appGlobals = MyApplication.appHolder;
                    // The label comes from the activity's resources; each branch sets a different
                    // string so the text matches the new state.
                    toggleText.setText(AppGlobals.getActivity().getResources().getString(2131886385));
                } else {
                    detailsView.setVisibility(0);
                    AppGlobals appGlobals = MyApplication.appHolder;
                    toggleText.setText(AppGlobals.getActivity().getResources().getString(2131886168));
                }
                return;
            }
            case 4:
                ((Snackbar) this.target).dismiss();
                return;
            case 5:
                // ((AddressHolder) this.target).confirm(): the role AddressHolder (an R8-merged class) stood for here is unknown and no confirm() exists; nothing creates kind 5.
                return;
            case 6:
                ((CallOptionDialog) this.target).dismissDialog();
                return;
            // Cases 7, 8, 9, 11, 12, 13 and 21 do nothing at once: each posts a runnable built on
            // its target to the shared handler, to run 200 ms after the click returns.
            case 7: {
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().postDelayed(new KeyboardRunnable((DescriptionDialog) this.target, 1), 200);
                return;
            }
            case 8: {
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().postDelayed(new EditAddressRunnable((EditAddressDialog) this.target, 0), 200);
                return;
            }
            case 9: {
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().postDelayed(new DeferredUiAction((ChoiceDialogController) this.target, 0), 200);
                return;
            }
            // Cases 10 and 16 behave the same and only dismiss the ChoiceDialogController.
            case 10:
                ((ChoiceDialogController) this.target).dismiss();
                return;
            case 11: {
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().postDelayed(new KeyboardHideTask((RegistrationDialog) this.target, 0), 200);
                return;
            }
            case 12: {
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().postDelayed(new ViewResetTask((RegistrationDialog) this.target, 0), 200);
                return;
            }
            case 13: {
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().postDelayed(new MobileListDismissTask((app.booking.MobileListDialog) this.target), 200);
                return;
            }
            case 14:
                ((BindableQuery) this.target).dismissDialog();
                return;
            // The permission prompt closes only when every required permission is granted;
            // otherwise the click is ignored and the prompt stays open.
            case 15:
                if (RequiredPermissions.hasAllPermissions()) {
                    Dialog dialog = (Dialog) ((PermissionPrompt) this.target).dialog;
                    // A null dialog field makes this case throw
                    // UninitializedPropertyAccessException instead of returning.
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                } else {
                    return;
                }
            case 16:
                ((ChoiceDialogController) this.target).dismiss();
                return;
            case 17: {
                // Pauses voice playback, stores in preferences that recent calls are not visible,
                // then dismisses the dialog.
                RecentCallsBinding recentCallsBinding = (RecentCallsBinding) this.target;
                VoicePlayer.getVoiceInstance().getClass();
                VoicePlayer.pauseVoice();
                // Any exception while saving or dismissing is printed, sent to Sentry and logged,
                // and the click then ends normally.
                try {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    // The preference is written before dismissal, so a failing dismiss still
                    // leaves it stored as false.
                    AppGlobals.getPrefManager().setRecentCallsVisible(false);
                    recentCallsBinding.getDialog().dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "RecentOperatorCallsDialog class, dismiss method");
                    return;
                }
            }
            case 18:
                ((RegisterComplaintDialog) this.target).dismiss();
                return;
            case 19: {
                ReasonCancelDialog reasonCancelDialog = (ReasonCancelDialog) this.target;
                Dialog dialog = (Dialog) reasonCancelDialog.dialog;
                // An unset dialog field throws here, before dismiss is reached.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            case 20:
                ((ServiceFailureDialog) this.target).dismiss2();
                return;
            case 21: {
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().postDelayed(new KeyboardRunnable2((TextEntryDialog) this.target, 1), 200);
                return;
            }
            // Cases 22 and 24 both only invoke the SupplierTask.
            case 22:
                ((SupplierTask) this.target).invoke();
                return;
            case 23: {
                RouteMapFragment routeMapFragment = (RouteMapFragment) this.target;
                // green becomes the request's path segment; for example, 7 appends "7" to
                // ApiUrls.position.
                int i2 = routeMapFragment.green;
                FiveViewBinding taggedHolder = routeMapFragment.binding;
                if (taggedHolder != null) {
                    View tagView = (ImageView) taggedHolder.tag;
                    AppGlobals appGlobals = MyApplication.appHolder;
                    // The tag image starts the rotate animation before the request is sent.
                    tagView.startAnimation(AnimationUtils.loadAnimation(AppGlobals.getContext(), R.anim.rotate));
                    String str2 = ApiUrls.position;
                    HttpRequest create = HttpRequest.create(str2);
                    // The fragment's runnable receives the response; it is assigned before
                    // execute() so the request has its callback.
                    create.callback = routeMapFragment.runnable;
                    create.appendPath(String.valueOf(i2));
                    create.execute();
                    return;
                }
                // Reached only when binding is unset; then no animation starts and no request is
                // sent.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 24:
                ((SupplierTask) this.target).invoke();
                return;
            case 25: {
                Core core = (Core) this.target;
                AppGlobals appGlobals = MyApplication.appHolder;
                // Registrations are refreshed only while LinphoneService is running; otherwise the
                // click does nothing.
                if (MiscUtils.isServiceRunning(AppGlobals.getContext(), LinphoneService.class)) {
                    core.refreshRegisters();
                    return;
                }
                return;
            }
            case 26:
                // A material date-picker internal (obfuscated datepicker.l_2.o(), no public API); nothing creates kind 26.
                throw null;
            case 27: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                LoginViewBinding permissionPrompt = loginFragment.binding;
                // str3 is the property name reported when binding is unset; binding is read and
                // checked again before each use.
                String str3 = "binding";
                if (permissionPrompt != null) {
                    CharSequence text = ((EditText) permissionPrompt.usernameInput).getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Checks run in order: empty username, then empty password, then an unchecked
                    // terms box. The first failure shows a snackbar for 1500 ms and returns, so
                    // only input passing all three reaches sendLogin.
                    if (text.length() == 0) {
                        AppGlobals appGlobals = MyApplication.appHolder;
                        LoginViewBinding rootPrompt = loginFragment.binding;
                        if (rootPrompt == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str3);
                            throw null;
                        }
                        ScrollView root = (ScrollView) rootPrompt.root;
                        // After the snackbar, focus moves to the empty username field.
                        AppGlobals.showSnackbar(root,
                                "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                                "", 1500L);
                        LoginViewBinding focusPrompt = loginFragment.binding;
                        if (focusPrompt == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str3);
                            throw null;
                        }
                        ((EditText) focusPrompt.usernameInput).requestFocus();
                        return;
                    }
                    LoginViewBinding permissionPrompt2 = loginFragment.binding;
                    if (permissionPrompt2 != null) {
                        CharSequence text2 = ((EditText) permissionPrompt2.passwordInput).getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                        if (text2.length() == 0) {
                            AppGlobals appGlobals = MyApplication.appHolder;
                            LoginViewBinding rootPrompt = loginFragment.binding;
                            if (rootPrompt == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str3);
                                throw null;
                            }
                            ScrollView root = (ScrollView) rootPrompt.root;
                            // Same pattern for the password: a snackbar, then focus on the
                            // password field.
                            AppGlobals.showSnackbar(root,
                                    "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                                    "", 1500L);
                            LoginViewBinding focusPrompt = loginFragment.binding;
                            if (focusPrompt == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str3);
                                throw null;
                            }
                            ((EditText) focusPrompt.passwordInput).requestFocus();
                            return;
                        }

                        LoginViewBinding permissionPrompt3 = loginFragment.binding;
                        if (permissionPrompt3 != null) {
                            // sendLogin runs only when both fields are non-empty and the terms box
                            // is checked.
                            if (((CheckBox) permissionPrompt3.termsCheckBox).isChecked()) {

                                loginFragment.sendLogin();

                                return;
                            }
                            AppGlobals appGlobals = MyApplication.appHolder;
                            LoginViewBinding rootPrompt = loginFragment.binding;
                            if (rootPrompt == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(str3);
                                throw null;
                            }
                            ScrollView root = (ScrollView) rootPrompt.root;
                            AppGlobals.showSnackbar(root,
                                    "\u0644\u0637\u0641\u0627 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0631\u0627 \u0642\u0628\u0648\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                                    "", 1500L);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(str3);
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(str3);
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str3);
                throw null;
            }
            case 28: {
                PhoneVerifyFragment phoneVerifyFragment = (PhoneVerifyFragment) this.target;
                // The raw input text is stored on the fragment before validation, so the fragment
                // holds even text that is then rejected.
                phoneVerifyFragment.mobileNumber = ((EditText) phoneVerifyFragment.getBinding().phoneInput).getText().toString();
                String str4 = "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
                // An empty number and a number rejected by TextUtils2.isValidMobile set different
                // errors on the input and end the click.
                if (phoneVerifyFragment.getMobileNumber().length() == 0) {
                    ((EditText) phoneVerifyFragment.getBinding().phoneInput).setError(str4);
                    return;
                } else if (!TextUtils2.isValidMobile(phoneVerifyFragment.getMobileNumber())) {
                    ((EditText) phoneVerifyFragment.getBinding().phoneInput).setError("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0645\u06cc\u0628\u0627\u0634\u062f.");
                    return;
                } else {
                    // Normalize the number to start with a leading zero
                    if (StringsKt.startsWith(phoneVerifyFragment.getMobileNumber(), "0", false)) {
                        str = phoneVerifyFragment.getMobileNumber();
                    } else {
                        str = "0".concat(phoneVerifyFragment.getMobileNumber());
                    }

                    phoneVerifyFragment.mobileNumber = str;
                    LinearLayout linearLayout = (LinearLayout) phoneVerifyFragment.getBinding().rootLayout;
                    // The soft keyboard is hidden only when the root layout exists and the system
                    // service is an InputMethodManager.
                    if (linearLayout != null) {
                        Object systemService = linearLayout.getContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager) systemService;
                        } else {
                            inputMethodManager = null;
                        }
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(linearLayout.getWindowToken(), 0);
                        }
                    }
                    // The flipper moves to child 1 and the animation starts before the request, so
                    // the waiting state shows while it runs.
                    String mobileNumber = phoneVerifyFragment.getMobileNumber();
                    ((ViewFlipper) phoneVerifyFragment.getBinding().viewFlipper).setDisplayedChild(1);
                    ((CustomLottieView) phoneVerifyFragment.getBinding().animationView).showAnimation();
                    String str5 = ApiUrls.loginPhoneVerification;
                    HttpRequest create2 = HttpRequest.create(str5);
                    // Sends the normalized number, the app's package name as domain and the fixed
                    // scope operator; replies go to the fragment's resendCallback.
                    create2.addParam("phoneNumber", mobileNumber);
                    AppGlobals appGlobals = MyApplication.appHolder;
                    create2.addParam("domain", AppGlobals.getContext().getPackageName());
                    create2.addParam("scope", "operator");
                    create2.callback = phoneVerifyFragment.resendCallback;
                    // executeAsync lets onClick return before the reply arrives.
                    create2.executeAsync();
                    return;
                }
            }
            default: {
                // Any action not matched above, including negative values, opens the fragment's
                // questionHint through LinkOpener.
                SurveyQuestionFragment surveyQuestionFragment = (SurveyQuestionFragment) this.target;
                String str7 = surveyQuestionFragment.questionHint;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this case needs an attached fragment.
                Context requireContext = surveyQuestionFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                LinkOpener.launch(requireContext, str7);
                return;
            }
        }
    }
}
