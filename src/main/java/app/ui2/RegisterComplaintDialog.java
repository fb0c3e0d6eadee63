/*
 * Builds and shows a complaint dialog on the current activity, and closes it again. showDialog
 * inflates the layout into a PaymentBinding, styles the window, fills the reason spinner and wires
 * the buttons; dismiss closes the dialog and hides the keyboard. For a customer complaint with an
 * empty string, reasons come from the local database, and otherwise they come from a JSON array
 * the caller passes. SpinnerSelectionListener2 writes the chosen reason's id and text into
 * complaintTypeId and selectedDescription. showDialog must run before dismiss, getBinding or
 * getDialog.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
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

import app.badge.ClickHandler;
import app.badge.ResultDispatcher;
import app.complaint.ComplaintReasonTable;
import app.core.AppGlobals;
import app.dialog2.PaymentBinding;
import app.model.CityItem;
import app.model.ServiceModel;
import app.operator.ui.OperatorClickListener;
import app.operator.ui.TintedArrayAdapter;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import app.window.WindowUtils;

import kotlin.jvm.internal.Intrinsics;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.sentry.Sentry;

public final class RegisterComplaintDialog {

    /**
     * Replaced by each showDialog call; until then it is null and getDialog throws.
     */
    public Dialog dialog;
    /**
     * Chooses the reason source together with itemsJson, and the spinner listener repeats the same
     * test, so both places must agree.
     */
    public boolean customerComplaint;

    public PaymentBinding binding;

    /**
     * Id of the reason selected in the spinner, which stays 0 until a selection is reported.
     */
    public int complaintTypeId;

    public String selectedDescription = "";
    public String selectedTitle = "";
    /** The typed description, saved by ClickHandler kind 17 before the confirmation. */
    public String complaintDescription = "";
    public final ResultDispatcher dispatcher = new ResultDispatcher(12, this);

    /**
     * Any failure here, including a call before showDialog that makes getDialog throw, is caught,
     * printed, sent to Sentry and reported through TextUtils2, never rethrown.
     */
    public final void dismiss() {
        try {
            getDialog().dismiss();
            View view = getBinding().rootView;
            if (view != null) {
                // Hides the soft keyboard for the root view's window; if the system service is not
                // an InputMethodManager, that step is skipped.
                Object systemService = view.getContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.reportException(e, "RegisterComplaintDialog class, dismiss method");
        }
    }

    /**
     * Returns the binding built in showDialog; before that, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the trailing throw null is never reached.
     */
    public final PaymentBinding getBinding() {
        PaymentBinding paymentBinding = this.binding;
        if (paymentBinding != null) {
            return paymentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final void showDialog(boolean z, String itemsJson, ServiceModel serviceModel) {

        ArrayList cityItem;
        Intrinsics.checkNotNullParameter(serviceModel, "serviceModel");
        dialog = new Dialog(AppGlobals.getActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, and Android accepts it only before
            // setContentView, which is called below.
            window.requestFeature(1);
        }
        View inflate = LayoutInflater.from(getDialog().getContext()).inflate(R.layout.custom_dialog_complaint, null, false);
        // i tracks the id being looked up, so when a lookup returns null the exception at the end
        // names that resource, for example descEt when the edit text is absent.
        int i = R.id.actionButton;
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, R.id.actionButton);
        if (button != null) {
            i = R.id.descEt;
            EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, R.id.descEt);
            if (editText != null) {
                i = R.id.iconImage;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.iconImage);
                if (imageView != null) {
                    i = R.id.loadingAnimation;
                    CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.loadingAnimation);
                    if (customLottieView != null) {
                        i = R.id.spinner;
                        Spinner spinner = (Spinner) MiscUtils.findViewByIdRecursive(inflate, R.id.spinner);
                        if (spinner != null) {
                            i = R.id.viewFlipper;
                            ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.viewFlipper);
                            if (viewFlipper != null) {
                                // The binding is built only once all six views are found; a
                                // missing view falls through every nested if to the throw.
                                this.binding = new PaymentBinding((LinearLayout) inflate, button, editText, imageView, customLottieView, spinner, viewFlipper);
                                getDialog().setContentView(getBinding().rootView);
                                ViewUtils.applyStyle(getBinding().rootView);
                                Window window2 = getDialog().getWindow();
                                if (window2 != null) {
                                    // Colour 0 is fully transparent, so only the inflated layout
                                    // is drawn and the default dialog background is not.
                                    WindowUtils.setBackgroundColor(0, window2);
                                }
                                Window window3 = getDialog().getWindow();
                                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                                if (attributes != null) {
                                    // Gravity 17 is Gravity.CENTER and width -1 is MATCH_PARENT,
                                    // so the dialog is centred at full screen width with the
                                    // backdrop dimmed to 0.9.
                                    attributes.gravity = 17;
                                }
                                if (attributes != null) {
                                    attributes.dimAmount = 0.9f;
                                }
                                if (attributes != null) {
                                    attributes.width = -1;
                                }
                                if (attributes != null) {
                                    attributes.windowAnimations = R.style.AnimationPopup;
                                }
                                Window window4 = getDialog().getWindow();
                                if (window4 != null) {
                                    window4.setAttributes(attributes);
                                }
                                getDialog().setCancelable(true);
                                this.customerComplaint = z;

                                try {
                                    cityItem = new ArrayList();
                                    ArrayList<ComplaintReasonTable> complaintReasonTable = new ArrayList();
                                    ArrayList arrayList = new ArrayList();
                                    // JSON is parsed unless this is a customer complaint with an
                                    // empty string, which reads the database instead; a
                                    // non-customer call with an empty string makes JSONArray
                                    // throw, so the catch skips the adapter and the listener.
                                    if (!this.customerComplaint || !itemsJson.equals("")) {
                                        // Each element needs a string description and an int id;
                                        // for [{"id":4,"description":"x"}] the spinner shows x and
                                        // the item list holds one CityItem with id 4.
                                        JSONArray jSONArray = new JSONArray(itemsJson);
                                        int length = jSONArray.length();
                                        for (int i2 = 0; i2 < length; i2++) {
                                            JSONObject jSONObject = jSONArray.getJSONObject(i2);
                                            Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                                            CityItem cityItem2 = new CityItem();
                                            cityItem2.description = jSONObject.getString("description");
                                            cityItem2.id = jSONObject.getInt("id");
                                            cityItem.add(cityItem2);
                                            arrayList.add(jSONObject.getString("description"));
                                        }
                                    } else {
                                        // Names feed the spinner and records feed the listener,
                                        // which looks records up by spinner position, so the two
                                        // queries must return them in the same order.
                                        arrayList.addAll(AppGlobals.getDatabase().complaintReasonDao().getComplaintReasonNames());
                                        complaintReasonTable.addAll(AppGlobals.getDatabase().complaintReasonDao().getComplaintReasons());
                                    }
                                    getBinding().spinner.setEnabled(true);
                                    Spinner spinner2 = getBinding().spinner;
                                    Activity activity = AppGlobals.getActivity();
                                    spinner2.setAdapter(new TintedArrayAdapter(activity, R.layout.simple_list_item_1, arrayList));
                                    getBinding().spinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this, itemsJson, complaintReasonTable, cityItem));

                                } catch (JSONException e) {
                                    // A malformed or incomplete array leaves the spinner without
                                    // an adapter or listener, but the buttons below are still
                                    // wired and the dialog still shows.
                                    e.printStackTrace();
                                    Sentry.captureException(e);
                                }

                                getBinding().iconImage.setOnClickListener(new OperatorClickListener(18, this));
                                getBinding().actionButton.setOnClickListener(new ClickHandler(17, this, serviceModel));
                                getDialog().show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
