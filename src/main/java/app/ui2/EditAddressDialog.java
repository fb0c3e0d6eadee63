/*
 * Builds and shows a dialog for editing a trip's source address and up to three destination
 * addresses, and turns the edited fields back into request JSON. showDialog must run first: it
 * creates the Dialog and binding, stores destination ids and station codes from a JSON array,
 * fills the text fields and wires the buttons. EditAddressClickListener and SubmitAddressRunnable
 * then read sourceAddress and call buildDestinations, while EditAddressRunnable closes the dialog
 * or hands the result to addressChangeListener. The id and station-code pairs and destinationCount
 * are the state shared between showing and submitting.
 */
package app.ui2;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import app.badge.ResultDispatcher;
import app.core.AppGlobals;
import app.dialog2.EditAddressBinding;
import app.view.ViewUtils;
import app.operator.ui.OperatorClickListener;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.window.WindowUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import io.sentry.Sentry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EditAddressDialog {
    /**
     * Created anew by each showDialog call and null before it, so getDialog and getBinding are
     * only usable after showing.
     */
    public Dialog dialog;

    /**
     * Source text as last copied from sourceInput by the submit button; it starts empty and does
     * not follow typing.
     */
    public String sourceAddress = "";
    public EditAddressBinding binding;
    /**
     * Ids and station codes of destinations 0, 1 and 2, filled from the JSON given to showDialog
     * and sent back unchanged beside the edited text; positions with no entry stay 0.
     */
    public int firstDestinationId;
    public int secondDestinationId;
    public int thirdDestinationId;
    public int firstDestinationStationCode;
    public int secondDestinationStationCode;
    public int thirdDestinationStationCode;
    /**
     * Length of the destinations array given to showDialog, used as the count for
     * buildDestinations.
     */
    public int destinationCount;
    /**
     * Receives updateOrigin from EditAddressRunnable; set by showDialog from its last argument.
     */
    public AddressChangeListener addressChangeListener;

    /**
     * Passed as the HTTP callback by SubmitAddressRunnable, so every address request from this
     * dialog shares this one handler.
     */
    public final ResultDispatcher failureHandler = new ResultDispatcher(4, this);

    /**
     * Produces one JSON object per destination with keys destinationAddressId, destinationAddress
     * and destinationStationCode, taking id and station code from the stored fields and the
     * address from the matching text field: index 0 uses the first field, 1 the second, 2 the
     * third. For example, with stored ids 11 and 12, count 2 gives two objects with ids 11 and 12
     * and the texts of the first and second fields. Count 0 yields an empty array. On
     * JSONException it reports to Sentry and returns null, which both shown callers pass straight
     * on.
     */
    public final JSONArray buildDestinations(int count) {
        JSONArray jSONArray;
        JSONObject jSONObject;
        try {
            String address = "";
            jSONArray = new JSONArray();
            int id = 0;
            int stationCode = 0;
            for (int i = 0; i < count; i++) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            id = thirdDestinationId;
                            stationCode = thirdDestinationStationCode;
                            address = getBinding().thirdDestinationInput.getText().toString();
                        }
                    } else {
                        id = secondDestinationId;
                        stationCode = secondDestinationStationCode;
                        address = getBinding().secondDestinationInput.getText().toString();
                    }
                } else {
                    id = firstDestinationId;
                    stationCode = firstDestinationStationCode;
                    address = getBinding().firstDestinationInput.getText().toString();
                }
                jSONObject = new JSONObject();
                jSONObject.put("destinationAddressId", id);
                jSONObject.put("destinationAddress", address);
                jSONObject.put("destinationStationCode", stationCode);
                // put(i, ...) writes at index i, keeping the array in the same order as the input
                // fields.
                jSONArray.put(i, jSONObject);
            }
            Log.i("TAG", "createDestinationArr: " + jSONArray);
            return jSONArray;
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            Sentry.captureException(jsonException);
            return null;
        }
    }

    public final EditAddressBinding getBinding() {
        return this.binding;
    }

    public final Dialog getDialog() {
        return this.dialog;
    }

    /**
     * Arguments in order: service id, source address id, source text, source station code, a JSON
     * array string of destinations, and the listener for confirmed changes. The three ids are not
     * stored on the dialog but captured by the submit button's listener.
     */
    public final void showDialog(int i, int i2, String str, int i3, String str2, AddressChangeListener taggedHandler) {
        int i5;
        AppGlobals appGlobals = MyApplication.appHolder;
        this.dialog = new Dialog(AppGlobals.getActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView,
            // which is why it precedes inflation and binding.
            window.requestFeature(1);
        }
        // Each required view is looked up in turn and i7 always holds the id last tried, so if any
        // lookup returns null the nested ifs fall through to the exception at the end, which names
        // that view.
        View inflate = LayoutInflater.from(getDialog().getContext()).inflate(R.layout.edit_address_dialog_content, null, false);
        int i7 = R.id.actionButton;
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, i7);
        if (button != null) {
            i7 = R.id.firstDestinationInput;
            EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, i7);
            if (editText != null) {
                i7 = R.id.thirdDestinationInput;
                EditText editText2 = (EditText) MiscUtils.findViewByIdRecursive(inflate, i7);
                if (editText2 != null) {
                    i7 = R.id.secondDestinationInput;
                    EditText editText3 = (EditText) MiscUtils.findViewByIdRecursive(inflate, i7);
                    if (editText3 != null) {
                        i7 = R.id.sourceInput;
                        EditText editText4 = (EditText) MiscUtils.findViewByIdRecursive(inflate, i7);
                        if (editText4 != null) {
                            i7 = R.id.clearButton;
                            ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, i7);
                            if (imageView != null) {
                                i7 = R.id.firstDestinationLayout;
                                // The first destination and source layouts are only checked for
                                // presence; they are not kept in the binding.
                                if (MiscUtils.findViewByIdRecursive(inflate, i7) != null) {
                                    i7 = R.id.sourceLayout;
                                    if (MiscUtils.findViewByIdRecursive(inflate, i7) != null) {
                                        i7 = R.id.thirdDestinationLayout;
                                        LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, i7);
                                        if (linearLayout != null) {
                                            i7 = R.id.secondDestinationLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, i7);
                                            if (linearLayout2 != null) {
                                                i7 = R.id.animationView;
                                                CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, i7);
                                                if (customLottieView != null) {
                                                    i7 = R.id.viewFlipper;
                                                    ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, i7);
                                                    if (viewFlipper != null) {
                                                        // The views go to the binding in constructor order,
                                                        // with the third destination input passed before the
                                                        // second.
                                                        this.binding = new EditAddressBinding((LinearLayout) inflate, button, editText, editText2, editText3, editText4, imageView, linearLayout, linearLayout2, customLottieView, viewFlipper);
                                                        getDialog().setContentView(getBinding().rootView);
                                                        ViewUtils.applyInsets(getBinding().rootView);
                                                        Window window2 = getDialog().getWindow();
                                                        if (window2 != null) {
                                                            WindowUtils.applyWindowFlags(0, window2);
                                                        }
                                                        Window window3 = getDialog().getWindow();
                                                        // Gravity 17 is Gravity.CENTER and width -1 is
                                                        // MATCH_PARENT, so the dialog is centered at full
                                                        // width with a 0.9 background dim and the
                                                        // DialogBoxAnimation style; the edited attributes
                                                        // take effect only through setAttributes below.
                                                        WindowManager.LayoutParams layoutParams = window3 != null ? window3.getAttributes() : null;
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
                                                            layoutParams.windowAnimations = R.style.DialogBoxAnimation;
                                                        }
                                                        Window window4 = getDialog().getWindow();
                                                        if (window4 != null) {
                                                            window4.setAttributes(layoutParams);
                                                        }
                                                        // Cancelable, so the back key can close it without
                                                        // submitting.
                                                        getDialog().setCancelable(true);
                                                        this.addressChangeListener = taggedHandler;
                                                        try {
                                                            JSONArray jSONArray = new JSONArray(str2);
                                                            // Stored before the loop so buildDestinations later
                                                            // rebuilds the same number of entries.
                                                            this.destinationCount = jSONArray.length();
                                                            int n = jSONArray.length();
                                                            for (i5 = 0; i5 < n; ++i5) {
                                                                JSONObject jSONObject = jSONArray.getJSONObject(i5);
                                                                // Each entry needs an integer id and stationCode and
                                                                // a string address, or JSONException is thrown.
                                                                // Entry 0 fills the first field; entries 1 and 2
                                                                // also make their layouts visible (0 is
                                                                // View.VISIBLE), so a two-entry array makes the
                                                                // second layout visible and leaves the third as
                                                                // inflated.
                                                                if (i5 != 0) {
                                                                    if (i5 != 1) {
                                                                        if (i5 == 2) {
                                                                            thirdDestinationId = jSONObject.getInt("id");
                                                                            thirdDestinationStationCode = jSONObject.getInt("stationCode");
                                                                            getBinding().thirdDestinationLayout.setVisibility(0);
                                                                            getBinding().thirdDestinationInput.setText(TextUtils2.normalizeText(jSONObject.getString("address")));
                                                                        }
                                                                    } else {
                                                                        secondDestinationId = jSONObject.getInt("id");
                                                                        secondDestinationStationCode = jSONObject.getInt("stationCode");
                                                                        getBinding().secondDestinationLayout.setVisibility(0);
                                                                        getBinding().secondDestinationInput.setText(TextUtils2.normalizeText(jSONObject.getString("address")));
                                                                    }
                                                                } else {
                                                                    firstDestinationId = jSONObject.getInt("id");
                                                                    firstDestinationStationCode = jSONObject.getInt("stationCode");
                                                                    getBinding().firstDestinationInput.setText(TextUtils2.normalizeText(jSONObject.getString("address")));
                                                                }
                                                            }
                                                        } catch (JSONException e) {
                                                            // A malformed array or missing key stops showDialog
                                                            // here: the dialog is never shown and the
                                                            // JSONException reaches the caller unwrapped,
                                                            // although it is undeclared.
                                                            throw EditAddressDialog.<RuntimeException>sneakyThrow(e);
                                                        }
                                                        // The source field is filled after the destinations,
                                                        // through the same normalizeText step.
                                                        getBinding().sourceInput.setText(TextUtils2.normalizeText(str));
                                                        // The submit listener captures the three ids now;
                                                        // the clear button goes to OperatorClickListener
                                                        // mode 8.
                                                        getBinding().actionButton.setOnClickListener(new EditAddressClickListener(this, i, i2, i3));
                                                        getBinding().clearButton.setOnClickListener(new OperatorClickListener(8, this));
                                                        getDialog().show();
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
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
