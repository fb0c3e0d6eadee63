/*
 * Opens the hire dialog from the trip options dialog after checking that phone, full name and city
 * were supplied. A failed check shows a 1500 ms snackbar on the trip dialog and closes it without
 * opening anything. Otherwise it inflates the hire layout into a new Dialog held by a
 * ChoiceDialogController, fills a spinner with hire types stored in preferences, wires the icon
 * and submit buttons, shows the new dialog and closes the trip dialog. The controller's owner,
 * data and extra fields carry the Dialog, the PaymentBinding and the BookingCallback for these
 * steps and the listeners.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import app.booking.BookingCallback;
import app.booking.TripOptionsDialog;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.PaymentBinding;
import app.view.ViewUtils;
import app.model.HireTypeModel;
import app.operator.ui.OperatorClickListener;
import app.operator.ui.TintedArrayAdapter;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.window.WindowUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import io.sentry.Sentry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HireClickListener implements View.OnClickListener {
    /**
     * Closed after every click that gets past view lookup, whether validation fails or the hire
     * dialog opens.
     */
    public final TripOptionsDialog holder;

    /**
     * Phone, name and city are fixed when this listener is built, so later edits in the trip
     * dialog are not seen on click.
     */
    public final String phone;

    public final String fullName;

    /**
     * 0 counts as no city chosen.
     */
    public final int cityId;

    public final BookingCallback callback;

    public HireClickListener(TripOptionsDialog tripOptionsDialog, String str, String str2, int i, BookingCallback bookingCallback) {
        this.holder = tripOptionsDialog;
        this.phone = str;
        this.fullName = str2;
        this.cityId = i;
        this.callback = bookingCallback;
    }

    @Override
    public final void onClick(View view) {
        String str = phone;
        // Checks run in order phone, name, city, and only the first failing one is reported; an
        // empty string fails but a string of spaces passes, since isEmpty does not trim.
        boolean isEmpty = str.isEmpty();
        TripOptionsDialog tripOptionsDialog = holder;
        if (isEmpty) {
            AppGlobals appGlobals = MyApplication.appHolder;
            // The snackbar anchor is the dialog's root (the binding's primary), cast to
            // LinearLayout. Either cast throws for any other type.
            AppGlobals.showSnackbar((LinearLayout) tripOptionsDialog.delegate.primary, "لطفا شماره موبایل را وارد کنید.", "", 1500L);
            tripOptionsDialog.dismissDialog();
            return;
        }
        String str2 = fullName;
        if (str2.isEmpty()) {
            AppGlobals appGlobals = MyApplication.appHolder;
            AppGlobals.showSnackbar((LinearLayout) tripOptionsDialog.delegate.primary, "لطفا نام و نام خانوادگی را وارد کنید.", "", 1500L);
            tripOptionsDialog.dismissDialog();
            return;
        }
        int i = cityId;
        if (i == 0) {
            AppGlobals appGlobals = MyApplication.appHolder;
            AppGlobals.showSnackbar((LinearLayout) tripOptionsDialog.delegate.primary, "لطفا شهر را مشخص کنید.", "", 1500L);
            tripOptionsDialog.dismissDialog();
            return;
        }
        ChoiceDialogController dialogController = new ChoiceDialogController((byte) 0, 0);
        AppGlobals appGlobals1 = MyApplication.appHolder;
        Activity activity = AppGlobals.getActivity();
        Dialog dialog = new Dialog(activity);
        dialogController.owner = dialog;
        Window window = dialog.getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE and has to be requested before setContentView.
            window.requestFeature(1);
        }
        Dialog ownerDialog = (Dialog) dialogController.owner;
        // Required views are checked one by one and i9 tracks the id last tried, so the exception
        // at the end names the first missing view.
        View inflate = LayoutInflater.from(ownerDialog.getContext()).inflate(R.layout.hire_dialog_content, null, false);
        int i9 = R.id.actionButton;
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, i9);
        if (button != null) {
            i9 = R.id.ibanTxt;
            EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, i9);
            if (editText != null) {
                i9 = R.id.clearButton;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, i9);
                if (imageView != null) {
                    i9 = R.id.animationView;
                    CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, i9);
                    if (customLottieView != null) {
                        i9 = R.id.spinner;
                        Spinner spinner = (Spinner) MiscUtils.findViewByIdRecursive(inflate, i9);
                        if (spinner != null) {
                            i9 = R.id.viewFlipper;
                            ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, i9);
                            if (viewFlipper != null) {
                                // Stored in the controller's data field before any getBinding call
                                // below.
                                dialogController.data = new PaymentBinding((LinearLayout) inflate, button, editText, imageView, customLottieView, spinner, viewFlipper);
                                if ((Dialog) dialogController.owner != null) {
                                    ((Dialog) dialogController.owner).setContentView(dialogController.getBinding().rootView);
                                }
                                ViewUtils.applyInsets(dialogController.getBinding().rootView);
                                if ((Dialog) dialogController.owner != null && ((Dialog) dialogController.owner).getWindow() != null) {
                                    WindowUtils.applyWindowFlags(0, ((Dialog) dialogController.owner).getWindow());
                                }
                                // Gravity 17 is CENTER and width -1 is MATCH_PARENT; the
                                // attributes are changed in place and applied by setAttributes,
                                // using the DialogAnimation style rather than the address dialog's
                                // DialogBoxAnimation.
                                WindowManager.LayoutParams layoutParams = (Dialog) dialogController.owner != null && ((Dialog) dialogController.owner).getWindow() != null ? ((Dialog) dialogController.owner).getWindow().getAttributes() : null;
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
                                    layoutParams.windowAnimations = R.style.DialogAnimation;
                                }
                                if ((Dialog) dialogController.owner != null && ((Dialog) dialogController.owner).getWindow() != null) {
                                    ((Dialog) dialogController.owner).getWindow().setAttributes(layoutParams);
                                }
                                // Not cancelable, so the back key does not dismiss it.
                                if ((Dialog) dialogController.owner != null) {
                                    ((Dialog) dialogController.owner).setCancelable(false);
                                }
                                // The booking callback is kept on the controller for the dialog's
                                // listeners.
                                dialogController.extra = callback;
                                // Two parallel lists: models with id and name, and names alone for
                                // the adapter, so spinner position n matches model n.
                                ArrayList arrayList = new ArrayList();
                                ArrayList arrayList2 = new ArrayList();
                                try {
                                    AppPreferences appPreferences = AppGlobals.getPrefManager();
                                    // Hire types come from a JSON array string in preferences;
                                    // when none is stored, the empty default is not valid JSON,
                                    // the parse throws, and the dialog still opens with no adapter
                                    // on the spinner.
                                    JSONArray jSONArray = new JSONArray(appPreferences.sharedPreferences.getString(appPreferences.hireTypeKey, ""));
                                    int j = jSONArray.length();
                                    for (int i3 = 0; i3 < j; ++i3) {
                                        JSONObject jSONObject = jSONArray.getJSONObject(i3);
                                        int num2 = jSONObject.getInt("id");
                                        String name = jSONObject.getString("name");
                                        arrayList.add(new HireTypeModel(num2, name));
                                        arrayList2.add(jSONObject.getString("name"));
                                    }
                                    Spinner hireTypeSpinner = dialogController.getBinding().spinner;
                                    AppGlobals appGlobals2 = MyApplication.appHolder;
                                    Activity activity3 = AppGlobals.getActivity();
                                    hireTypeSpinner.setAdapter(new TintedArrayAdapter(activity3, R.layout.spinner_month_item, arrayList2));
                                    // The selection listener receives the model list, indexed like
                                    // the spinner entries.
                                    dialogController.getBinding().spinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, dialogController, arrayList));
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    Sentry.captureException(e);
                                    TextUtils2.logError(e, "HireDialog class, getHireType onResponse method");
                                }
                                dialogController.getBinding().iconImage.setOnClickListener(new OperatorClickListener(9, dialogController));
                                // The submit listener takes name first, then phone, then city id,
                                // unlike this class's constructor order.
                                dialogController.getBinding().actionButton.setOnClickListener(new HireSubmitClickListener(dialogController, str2, str, i));
                                if ((Dialog) dialogController.owner != null) {
                                    ((Dialog) dialogController.owner).show();
                                }
                                // The trip dialog is closed only after the hire dialog has been
                                // shown.
                                tripOptionsDialog.dismissDialog();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; then neither dialog is shown and the trip
        // dialog stays open.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i9)));
    }
}
