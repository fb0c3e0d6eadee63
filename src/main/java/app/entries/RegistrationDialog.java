/*
 * Builds and closes one of two modal dialogs whose inflated layout is wrapped in a view binding:
 * showSimpleDialog fills an OtpBinding, and showVoipDialog fills a PaymentBinding whose spinner
 * lists items read from a JSON array in app preferences. The dialog and binding fields are shared,
 * so a show method must run before the binding getters or dismiss find anything, and each show
 * call replaces the previous dialog in the field. Within this class, mode is read only by dismiss,
 * where mode 1 also hides the soft keyboard. The icon and action-button listeners receive this
 * object, and the action button also receives the caller's int.
 */
package app.entries;

import app.badge.ResultDispatcher;

import app.operator.ui.ActionClickListener;
import app.operator.ui.ClickHandler;
import app.operator.ui.OperatorClickListener;
import app.operator.ui.TintedArrayAdapter;

import app.ui2.SpinnerSelectionListener;

import app.dialog2.OtpBinding;
import app.dialog2.PaymentBinding;

import app.core.AppGlobals;
import app.core.AppPreferences;

import app.model.LostThingsModel;

import app.support.util.MiscUtils;
import app.support.util.TextUtils2;

import app.window.WindowUtils;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegistrationDialog {

    /**
     * Set once per constructor: 0 for the four-argument form, 1 for the no-argument form, 2 for
     * the int form, and the caller's value for the byte form.
     */
    public final int mode;

    /**
     * dialog is cast to Dialog wherever it is used, so it must hold a Dialog or null; binding
     * holds whichever binding the last show call built, and the no-argument and int forms store a
     * ResultDispatcher in listener.
     */
    public Object binding, listener, dialog;

    /**
     * -1 after the no-argument form, the caller's value after the int and four-argument forms, and
     * the default 0 after the byte form.
     */
    public int index;

    /**
     * tag is unused; dialog, binding and listener stay null until a show method or other code sets
     * them.
     */
    public RegistrationDialog(byte tag, int mode) {
        this.mode = mode;
    }

    public RegistrationDialog(Object dialog, Object binding, Object listener, int i) {
        mode = 0;
        this.dialog = dialog;
        this.binding = binding;
        this.listener = listener;
        index = i;
    }

    public RegistrationDialog() {
        mode = 1;
        index = -1;
        listener = new ResultDispatcher(7, this);
    }

    public RegistrationDialog(int index) {
        mode = 2;
        this.index = index;
        listener = new ResultDispatcher(8, this);
    }

    /**
     * No Exception leaves this method: failures are printed, passed to Sentry.captureException and logged with a
     * label naming the dialog.
     */
    public void dismiss() {
        Dialog dialog0;
        // Mode 1 takes the keyboard-hiding path; 0, 2 and every other value only dismiss the
        // dialog, and they log under a different label.
        switch (mode) {
            case 1:
                try {
                    // Throws when no binding was built, or with ClassCastException when it holds
                    // an OtpBinding; the catch below handles both, and in that case the dialog is
                    // not dismissed.
                    PaymentBinding binding0 = getLostBinding();
                    View view = binding0.rootView;
                    if (view != null) {
                        Context context = view.getContext();
                        // getSystemService may return null or an object of another type; the
                        // instanceof check turns both into a null manager, so the hide step is
                        // skipped.
                        Object object = context.getSystemService("input_method");
                        InputMethodManager manager = object instanceof InputMethodManager
                                ? (InputMethodManager) object
                                : null;
                        if (manager != null)
                            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // A null field casts to null, so an unshown or never-created dialog is skipped
                    // instead of failing.
                    dialog0 = (Dialog) dialog;
                    if (dialog0 != null)
                        dialog0.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Sentry.captureException(exception);
                    TextUtils2.logError(exception, "LostThingsDialog class, dismiss method");
                }
                break;
            default:
                try {
                    dialog0 = (Dialog) dialog;
                    if (dialog0 != null)
                        dialog0.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Sentry.captureException(exception);
                    TextUtils2.logError(exception, "MistakeRegistrationDialog class, dismiss method");
                }
        }
    }

    /**
     * Never returns null. With no binding set, Intrinsics.throwUninitializedPropertyAccessException runs and then `throw null` raises
     * NullPointerException, unless Intrinsics.throwUninitializedPropertyAccessException throws first.
     */
    public OtpBinding getMistakeBinding() {
        // The cast throws ClassCastException when the field holds a PaymentBinding from
        // showVoipDialog.
        OtpBinding binding0 = (OtpBinding) binding;
        if (binding0 != null)
            return binding0;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same contract as getMistakeBinding, but for a PaymentBinding; an OtpBinding in the field
     * makes the cast throw ClassCastException.
     */
    public PaymentBinding getLostBinding() {
        PaymentBinding binding0 = (PaymentBinding) binding;
        if (binding0 != null)
            return binding0;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Replaces the dialog field with a new Dialog on the current activity, inflates the OTP
     * layout, binds and configures it, and shows it, passing i to the action button's
     * ClickHandler. If any required child view is missing, it throws NullPointerException naming
     * that view; the dialog field then already holds the new Dialog, which is never shown.
     */
    public void showSimpleDialog(int i) {
        AppGlobals appGlobals = MyApplication.appHolder;
        Activity activity = AppGlobals.getActivity();
        dialog = new Dialog(activity);
        // The window feature has to be requested before setContentView, so this step runs before
        // inflation.
        Window window = ((Dialog) dialog).getWindow();
        if (window != null)
            window.requestFeature(1);
        Dialog dialog0 = (Dialog) dialog;
        Intrinsics.checkNotNull(dialog0);
        // The view is inflated with the dialog's context and no parent; attachToRoot false leaves
        // it detached until setContentView adopts it.
        LayoutInflater layoutInflater = LayoutInflater.from(dialog0.getContext());
        View view = layoutInflater.inflate(2131492933, null, false);
        // Each nested check stops at the first missing child, and the else branches below
        // overwrite i with that child's id so the exception after the chain can name it. Example:
        // if the button and edit text are found but the image view is not, i takes the image view
        // id and the caller's value is lost.
        Button button = (Button) MiscUtils.findChild(view, 2131296418);
        if (button != null) {
            EditText editText = (EditText) MiscUtils.findChild(view, 2131296546);
            if (editText != null) {
                ImageView imageView = (ImageView) MiscUtils.findChild(view, 2131296647);
                if (imageView != null) {
                    CustomLottieView lottieView = (CustomLottieView) MiscUtils.findChild(view, 2131296881);
                    if (lottieView != null) {
                        ViewFlipper flipper = (ViewFlipper) MiscUtils.findChild(view, 2131297469);
                        if (flipper != null) {
                            // The root of the inflated layout must be a LinearLayout, or this cast
                            // throws ClassCastException.
                            binding = new OtpBinding((LinearLayout) view, button, editText, imageView, lottieView, flipper);
                            Dialog contentDialog = (Dialog) dialog;
                            if (contentDialog != null) {
                                // This has to follow the assignment above, because
                                // getMistakeBinding throws while binding is null.
                                contentDialog.setContentView(getMistakeBinding().rootView);
                            }
                            OtpBinding binding0 = getMistakeBinding();
                            ViewUtils.prepare(binding0.rootView);
                            Dialog dialog1 = (Dialog) dialog;
                            if (dialog1 != null) {
                                Window window0 = dialog1.getWindow();
                                if (window0 != null) {
                                    WindowUtils.setBackgroundColor(0, window0);
                                }
                            }
                            Dialog dialog2 = (Dialog) dialog;
                            // If the dialog has no window, layoutParams stays null and every write
                            // below, as well as setAttributes, is skipped.
                            WindowManager.LayoutParams layoutParams = null;
                            if (dialog2 != null) {
                                Window window0 = dialog2.getWindow();
                                if (window0 != null) {
                                    layoutParams = window0.getAttributes();
                                }
                            }
                            if (layoutParams != null) {
                                layoutParams.gravity = 17;
                            }
                            if (layoutParams != null) {
                                // 0.9 on the 0 to 1 dim scale almost fully darkens what lies
                                // behind the dialog.
                                layoutParams.dimAmount = 0.9f;
                            }
                            if (layoutParams != null) {
                                layoutParams.width = -1;
                            }
                            if (layoutParams != null) {
                                layoutParams.windowAnimations = 2131951921;
                            }
                            Dialog dialog3 = (Dialog) dialog;
                            if (dialog3 != null) {
                                Window window0 = dialog3.getWindow();
                                if (window0 != null) {
                                    // The edited attributes only take effect on the window once
                                    // they are passed back here.
                                    window0.setAttributes(layoutParams);
                                }
                            }
                            Dialog dialog4 = (Dialog) dialog;
                            if (dialog4 != null) {
                                // With cancelable false, the back key no longer closes the dialog,
                                // so an explicit call such as dismiss is needed to close it.
                                dialog4.setCancelable(false);
                            }
                            // Both listeners receive this object; the action button's ClickHandler
                            // also receives the caller's i.
                            getMistakeBinding().iconImage.setOnClickListener(new OperatorClickListener(12, this));
                            OtpBinding binding1 = getMistakeBinding();
                            binding1.actionButton.setOnClickListener(new ClickHandler(this, i, 2));
                            Dialog dialog5 = (Dialog) dialog;
                            if (dialog5 != null) {
                                dialog5.show();
                            }
                            return;
                        } else {
                            i = 2131297469;
                        }
                    } else {
                        i = 2131296881;
                    }
                } else {
                    i = 2131296647;
                }
            } else {
                i = 2131296546;
            }
        } else {
            i = 2131296418;
        }
        // This is reached only when a required child is missing; getResourceName turns the id now
        // in i into a resource name for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Follows the same build sequence as showSimpleDialog, but uses the second layout and a
     * PaymentBinding that adds a spinner. The spinner is filled from preferences before the dialog
     * is shown. voipId must be non-null, and it goes with i to the action button's
     * ActionClickListener.
     */
    public void showVoipDialog(int i, String voipId) {
        Intrinsics.checkNotNullParameter(voipId, "voipId");
        AppGlobals appGlobals = MyApplication.appHolder;
        Activity activity = AppGlobals.getActivity();
        dialog = new Dialog(activity);
        Window window = ((Dialog) dialog).getWindow();
        if (window != null)
            window.requestFeature(1);
        Dialog dialog0 = (Dialog) dialog;
        Intrinsics.checkNotNull(dialog0);
        LayoutInflater layoutInflater = LayoutInflater.from(dialog0.getContext());
        View view = layoutInflater.inflate(2131492932, null, false);
        // Same missing-child chain as showSimpleDialog, with a different edit text id and an extra
        // spinner check before the flipper.
        Button button = (Button) MiscUtils.findChild(view, 2131296418);
        if (button != null) {
            EditText editText = (EditText) MiscUtils.findChild(view, 2131296529);
            if (editText != null) {
                ImageView imageView = (ImageView) MiscUtils.findChild(view, 2131296647);
                if (imageView != null) {
                    CustomLottieView lottieView = (CustomLottieView) MiscUtils.findChild(view, 2131296881);
                    if (lottieView != null) {
                        Spinner spinner = (Spinner) MiscUtils.findChild(view, 2131297194);
                        if (spinner != null) {
                            ViewFlipper flipper = (ViewFlipper) MiscUtils.findChild(view, 2131297469);
                            if (flipper != null) {
                                binding = new PaymentBinding((LinearLayout) view, button, editText, imageView, lottieView, spinner, flipper);
                                Dialog contentDialog = (Dialog) dialog;
                                if (contentDialog != null) {
                                    contentDialog.setContentView(getLostBinding().rootView);
                                }
                                PaymentBinding binding0 = getLostBinding();
                                ViewUtils.prepare(binding0.rootView);
                                Dialog dialog1 = (Dialog) dialog;
                                if (dialog1 != null) {
                                    Window window0 = dialog1.getWindow();
                                    if (window0 != null) {
                                        WindowUtils.setBackgroundColor(0, window0);
                                    }
                                }
                                Dialog dialog2 = (Dialog) dialog;
                                WindowManager.LayoutParams layoutParams = null;
                                if (dialog2 != null) {
                                    Window window0 = dialog2.getWindow();
                                    if (window0 != null) {
                                        layoutParams = window0.getAttributes();
                                    }
                                }
                                if (layoutParams != null) {
                                    layoutParams.gravity = 17;
                                }
                                if (layoutParams != null) {
                                    layoutParams.dimAmount = 0.9f;
                                }
                                if (layoutParams != null) {
                                    layoutParams.width = -1;
                                }
                                if (layoutParams != null) {
                                    layoutParams.windowAnimations = 2131951921;
                                }
                                Dialog dialog3 = (Dialog) dialog;
                                if (dialog3 != null) {
                                    Window window0 = dialog3.getWindow();
                                    if (window0 != null) {
                                        window0.setAttributes(layoutParams);
                                    }
                                }
                                Dialog dialog4 = (Dialog) dialog;
                                if (dialog4 != null) {
                                    dialog4.setCancelable(false);
                                }
                                // The two lists are filled in step, so entry k of stringList,
                                // shown as spinner row k, is the name of LostThingsModel k in
                                // lostThingsList.
                                ArrayList lostThingsList = new ArrayList();
                                ArrayList stringList = new ArrayList();
                                try {
                                    AppPreferences prefs = AppGlobals.getPrefManager();
                                    // If the stored text is missing or malformed, the JSONArray
                                    // constructor throws JSONException, which the catch below
                                    // handles.
                                    String string = prefs.preferences.getString(prefs.lostThingsKey, "");
                                    JSONArray jsonArray = new JSONArray(string);
                                    int length = jsonArray.length();
                                    // Each element needs an integer id and a string name; for
                                    // example [{"id":3,"name":"Bag"}] adds LostThingsModel(3,
                                    // "Bag") to one list and "Bag" to the other. A bad element
                                    // stops the loop partway: earlier entries stay in the lists,
                                    // but the spinner setup below is skipped.
                                    for (int j = 0; j < length; j++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                                        Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                                        int id = jsonObject.getInt("id");
                                        String string1 = jsonObject.getString("name");
                                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                                        lostThingsList.add(new LostThingsModel(id, string1));
                                        stringList.add(jsonObject.getString("name"));
                                    }
                                    PaymentBinding binding1 = getLostBinding();
                                    // The spinner is enabled only once every element has parsed.
                                    binding1.spinner.setEnabled(true);
                                    PaymentBinding binding2 = getLostBinding();
                                    AppGlobals appGlobals00 = MyApplication.appHolder;
                                    Activity spinnerActivity = AppGlobals.getActivity();
                                    TintedArrayAdapter adapter = new TintedArrayAdapter(spinnerActivity, 2131493024, stringList);
                                    binding2.spinner.setAdapter(adapter);
                                    PaymentBinding binding3 = getLostBinding();
                                    // The selection listener gets this object and the parsed
                                    // models, so it depends on both lists matching index for
                                    // index.
                                    binding3.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(2, this, lostThingsList));
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                    Sentry.captureException(exception);
                                    TextUtils2.logError(exception, "LostThingsDialog class, initSpinner method");
                                }
                                getLostBinding().iconImage.setOnClickListener(new OperatorClickListener(11, this));
                                PaymentBinding binding4 = getLostBinding();
                                // Unlike showSimpleDialog, the action button's listener also
                                // receives voipId along with i and this object.
                                binding4.actionButton.setOnClickListener(new ActionClickListener(this, i, voipId, 2));
                                Dialog dialog5 = (Dialog) dialog;
                                if (dialog5 != null) {
                                    dialog5.show();
                                }
                                return;
                            } else {
                                i = 2131297469;
                            }
                        } else {
                            i = 2131297194;
                        }
                    } else {
                        i = 2131296881;
                    }
                } else {
                    i = 2131296647;
                }
            } else {
                i = 2131296529;
            }
        } else {
            i = 2131296418;
        }
        // Same as in showSimpleDialog: i holds the id of the first missing child.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }
}
