package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBindings;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.support.util.TextUtils2;
import app.window.WindowUtils;
import binding.CallDialogBinding;
import calldialog.CallInfo;
import io.sentry.Sentry;
import ir.cybevik.operator.app.MyApplication;
import views.ViewUtils;

import org.linphone.core.Address;
import org.linphone.core.Core;

/**
 * The in-call dialog (layout dialog_service): a close icon, four call tools (test call to 998,
 * destination search, station search, hang up), the same-name-street action and a flipper whose
 * page 1 shows while a call is in progress. The clicks go to CallScreenClickListener(this, 0..5)
 * and call state changes come through CallStateListener while the dialog is shown. This is the
 * call-dialog role (kind 12) of the R8-merged app.complaint.ServiceHolder.
 */
public final class InCallDialog {
    public Dialog dialog;
    public CallDialogBinding binding;
    /** The address of the test call placed from the dialog (tool 0), null when none. */
    public Address testCallAddress;
    public final CallStateListener coreListener = new CallStateListener(this);

    public CallDialogBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Views are looked up in a fixed order. missingId always holds the id being checked, so the
     * exception names the first missing view. info is not read.
     */
    public void showCallDialog(CallInfo info, boolean showSecondPage) {
        dialog = new Dialog(AppGlobals.getActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
            // the platform throws.
            window.requestFeature(1);
        }
        LayoutInflater inflater = LayoutInflater.from(getDialog().getContext());
        View view = inflater.inflate(2131492912, null, false);
        int missingId = 2131296647;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131296647);
        if (image != null) {
            missingId = 2131296802;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296802);
            if (layout != null) {
                missingId = 2131296845;
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296845);
                if (layout1 != null) {
                    missingId = 2131296853;
                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296853);
                    if (layout2 != null) {
                        missingId = 2131296863;
                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296863);
                        if (layout3 != null) {
                            missingId = 2131296872;
                            LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296872);
                            if (layout4 != null) {
                                missingId = 2131297455;
                                ViewFlipper flipper = (ViewFlipper) ViewBindings.findChildViewById(view, 2131297455);
                                if (flipper != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new CallDialogBinding(root, image, layout, layout1, layout2, layout3, layout4, flipper);
                                    getDialog().setContentView(binding.root);
                                    ViewUtils.applyStyle(binding.root);
                                    Window window1 = getDialog().getWindow();
                                    if (window1 != null) {
                                        WindowUtils.applyBackground(0, window1);
                                    }
                                    Window window2 = getDialog().getWindow();
                                    WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
                                    if (attributes != null) {
                                        // 17 is Gravity.CENTER and width -1 is MATCH_PARENT. The
                                        // dialog is centered, full width, and dims what lies
                                        // behind it to 0.9.
                                        attributes.gravity = 17;
                                        attributes.dimAmount = 0.9F;
                                        attributes.width = -1;
                                        attributes.windowAnimations = 2131951921;
                                    }
                                    Window window3 = getDialog().getWindow();
                                    if (window3 != null) {
                                        window3.setAttributes(attributes);
                                    }
                                    getDialog().setCancelable(true);
                                    getDialog().setOnCancelListener(d -> {
                                        Core cancelCore = MyApplication.linphoneCore;
                                        if (cancelCore != null) {
                                            cancelCore.removeListener(coreListener);
                                        }
                                    });
                                    Core core = MyApplication.linphoneCore;
                                    if (core != null) {
                                        // This listener is removed again in dismissDialog or when
                                        // the dialog is canceled, and these must stay paired.
                                        core.addListener(coreListener);
                                    }
                                    // Page 1 is shown while a call is in progress, page 0
                                    // otherwise. showSecondPage forces page 1.
                                    Core core1 = MyApplication.linphoneCore;
                                    binding.flipper.setDisplayedChild((core1 != null ? core1.getCurrentCall() : null) == null ? 0 : 1);
                                    if (showSecondPage) {
                                        binding.flipper.setDisplayedChild(1);
                                    }
                                    AppPreferences prefs = AppGlobals.getPrefManager();
                                    // Visibility 0 is View.VISIBLE. The action is shown only after
                                    // the config import stored a non-empty same-name street list.
                                    if (prefs.preferences.getBoolean(prefs.hasSameNameStreetsKey, false)) {
                                        binding.sameNameStreetAction.setVisibility(0);
                                    }
                                    binding.firstAction.setOnClickListener(new CallScreenClickListener(this, 0));
                                    binding.secondAction.setOnClickListener(new CallScreenClickListener(this, 1));
                                    binding.thirdAction.setOnClickListener(new CallScreenClickListener(this, 2));
                                    binding.fourthAction.setOnClickListener(new CallScreenClickListener(this, 3));
                                    binding.iconButton.setOnClickListener(new CallScreenClickListener(this, 4));
                                    binding.sameNameStreetAction.setOnClickListener(new CallScreenClickListener(this, 5));
                                    getDialog().show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * The call ended (or was released): back to the no-call page, cancelable again, with the
     * close icon shown, undoing what the test call (tool 0) set.
     */
    public void handleCallStateChange() {
        testCallAddress = null;
        getDialog().setCancelable(true);
        binding.iconButton.setVisibility(0);
        binding.flipper.setDisplayedChild(0);
    }

    public void dismissDialog() {
        try {
            getDialog().dismiss();
            Core core = MyApplication.linphoneCore;
            if (core != null) {
                core.removeListener(coreListener);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            Sentry.captureException(e1);
            TextUtils2.logError(e1, "CallDialog class, dismiss method");
        }
    }
}
