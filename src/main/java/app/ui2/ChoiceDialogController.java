/*
 * Builds, shows and dismisses small dialogs, one per controller, picked by kind. The constructor
 * fixes kind and stores a ResultDispatcher bound to this controller in helper, and dismiss
 * branches on kind. showSpinnerDialog and showDriverListDialog each put a new Dialog in owner,
 * inflate a layout, look up its views, store the binding in data and only then wire listeners that
 * receive this controller, so those listeners reach the dialog through the same fields. The
 * getters throw while owner or data is unset, so they must run after a show method. A view missing
 * from either layout throws a NullPointerException naming it.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import app.badge.ResultDispatcher;
import app.core.AppGlobals;
import app.dialog2.PaymentBinding;
import app.model.ServiceModel;
import app.model.CityItem;
import app.operator.ui.ListDialogAdapter;
import app.operator.ui.OperatorClickListener;
import app.operator.ui.ClickHandler;
import app.operator.ui.TintedArrayAdapter;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.window.WindowUtils;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import io.sentry.Sentry;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app part of the R8-merged DialogController: the holder of three small dialogs, chosen by
 * kind. Kind 0 is the hire dialog (HireClickListener builds it), kind 1 the lock-driver spinner
 * dialog (showSpinnerDialog) and kind 2 the cancel-reason list dialog (showDriverListDialog).
 * owner is the shown Dialog, data its binding (PaymentBinding for kinds 0 and 1,
 * ReasonListBinding for kind 2), helper the ResultDispatcher of the dialog's request, index the
 * chosen id (hire type, reason or service id) and extra the caller's screen or the typed text.
 */
public final class ChoiceDialogController {
    /**
     * Fixed at construction. dismiss treats 0 and 1 specially, and every other value takes the
     * list-dialog branch.
     */
    public int kind;
    public Object extra;
    public Object data;
    /**
     * Set in the constructor to a dispatcher that holds this controller, so it can reach back to
     * the dialog's fields.
     */
    public Object helper;
    /**
     * showDriverListDialog stores the service id here.
     */
    public int index;
    /**
     * null until a show method runs. Only the default dismiss branch sets it back to null.
     */
    public Object owner;

    /** marker is not read. */
    public ChoiceDialogController(byte marker, int kind) {
        this.kind = kind;
        // Dispatcher variant per kind: 6 for kind 1, 10 for kind 2, and 5 for kind 0 or any other
        // value. Only kind 1 gives extra a value, an empty string.
        switch (kind) {
            case 1:
                this.extra = "";
                this.helper = new ResultDispatcher(6, this);
                return;
            case 2:
                this.helper = new ResultDispatcher(10, this);
                return;
            default:
                this.helper = new ResultDispatcher(5, this);
                return;
        }
    }

    /** The same as dismiss; the name DeferredUiAction and ApiResponseTask call. */
    public final void dismissDialog() {
        dismiss();
    }

    /**
     * Errors are logged and swallowed in every branch. After dismissing, the keyboard is hidden
     * using the root view's window token.
     */
    public final void dismiss() {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                try {
                    // Kind 0 only dismisses. It does not touch the keyboard, and it leaves owner
                    // set.
                    Dialog dialog = (Dialog) this.owner;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "HireDialog class, dismiss method");
                    return;
                }
            case 1:
                try {
                    // Goes through getDialog, so it fails when no dialog is set. The exception is
                    // then caught below.
                    getDialog().dismiss();
                    // The keyboard is hidden only when the root view is non-null and its context
                    // returns an InputMethodManager. Otherwise the branch just ends after the
                    // dismiss.
                    View rootView = getViewBinding().rootView;
                    InputMethodManager inputMethodManager3 = null;
                    if (rootView != null) {
                        Object systemService = rootView.getContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager3 = (InputMethodManager) systemService;
                        }
                        if (inputMethodManager3 != null) {
                            inputMethodManager3.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Sentry.captureException(e2);
                    TextUtils2.logError(e2, "LockDriverDialog class, dismiss method");
                    return;
                }
            default:
                try {
                    // Here a missing dialog is checked with null rather than thrown, and the
                    // keyboard is hidden only after a real dismiss.
                    Dialog dialog2 = (Dialog) this.owner;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        // This cast expects data to hold the ReasonListBinding that
                        // showDriverListDialog stores.
                        RelativeLayout relativeLayout = ((ReasonListBinding) this.data).root;
                        if (relativeLayout != null) {
                            Object systemService2 = relativeLayout.getContext().getSystemService("input_method");
                            InputMethodManager inputMethodManager2 = null;
                            if (systemService2 instanceof InputMethodManager) {
                                inputMethodManager2 = (InputMethodManager) systemService2;
                            }
                            if (inputMethodManager2 != null) {
                                inputMethodManager2.hideSoftInputFromWindow(relativeLayout.getWindowToken(), 0);
                            }
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Sentry.captureException(e3);
                    TextUtils2.logError(e3, "ListDialog class, dismiss method");
                }
                // Clearing target makes a second dismiss in this branch do nothing.
                this.owner = null;
                return;
        }
    }

    public final PaymentBinding getBinding() {
        // Valid only after showSpinnerDialog has filled data. If data holds a ReasonListBinding
        // instead, the cast throws ClassCastException before the null check.
        PaymentBinding paymentBinding = (PaymentBinding) this.data;
        if (paymentBinding != null) {
            return paymentBinding;
        }
        // If Intrinsics.throwUninitializedPropertyAccessException returns, the throw null that follows ends the method with a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final PaymentBinding getViewBinding() {
        // Same check as getBinding. showSpinnerDialog and dismiss use this name.
        PaymentBinding paymentBinding = (PaymentBinding) this.data;
        if (paymentBinding != null) {
            return paymentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Dialog getDialog() {
        // An unset owner throws the lateinit error for "dialog". This is what makes a kind 1
        // dismiss before any show fail and log.
        Dialog dialog = (Dialog) this.owner;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final void showSpinnerDialog(final int requestCode, final String str) {
        // Each call creates a new Dialog in owner, on the activity that AppGlobals reports as
        // current.
        this.owner = new Dialog(AppGlobals.currentActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before
            // setContentView.
            window.requestFeature(1);
        }
        LayoutInflater from = LayoutInflater.from(getDialog().getContext());
        // Inflated without a parent, since setContentView attaches it to the dialog.
        View inflate = from.inflate(2131492930, null, false);
        // missingId follows each lookup so the exception names the first view that was not found.
        int missingId = 2131296418;
        // The lookups run in order: button, text field, icon, animation, spinner, flipper.
        // missingId is set to each id just before its lookup, so the first null falls through to
        // the throw with that id. For example, a missing spinner leaves missingId at the spinner's
        // id.
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, 2131296418);
        if (button != null) {
            missingId = 2131296548;
            EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296548);
            if (editText != null) {
                missingId = 2131296647;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296647);
                if (imageView != null) {
                    missingId = 2131296881;
                    CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, 2131296881);
                    if (customLottieView != null) {
                        missingId = 2131297188;
                        Spinner spinner = (Spinner) MiscUtils.findViewByIdRecursive(inflate, 2131297188);
                        if (spinner != null) {
                            missingId = 2131297469;
                            ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297469);
                            if (viewFlipper != null) {
                                // The binding is stored before the getter calls below, because
                                // getViewBinding throws while data is empty.
                                this.data = new PaymentBinding((LinearLayout) inflate, button, editText, imageView, customLottieView, spinner, viewFlipper);
                                getDialog().setContentView(getViewBinding().rootView);
                                ViewUtils.applyStyle(getViewBinding().rootView);
                                Window window2 = getDialog().getWindow();
                                if (window2 != null) {
                                    WindowUtils.applyBackground(0, window2);
                                }
                                Window window3 = getDialog().getWindow();
                                // The attributes object is fetched once, changed field by field,
                                // and applied only by the setAttributes call further down.
                                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                                if (attributes != null) {
                                    // 17 is Gravity.CENTER. The width of -1 below is MATCH_PARENT.
                                    attributes.gravity = 17;
                                }
                                if (attributes != null) {
                                    attributes.dimAmount = 0.9f;
                                }
                                if (attributes != null) {
                                    attributes.width = -1;
                                }
                                if (attributes != null) {
                                    attributes.windowAnimations = 2131951921;
                                }
                                Window window4 = getDialog().getWindow();
                                if (window4 != null) {
                                    window4.setAttributes(attributes);
                                }
                                // A back press then cancels the dialog through Dialog itself, not
                                // through this controller's dismiss, so the keyboard hiding there
                                // does not run.
                                getDialog().setCancelable(true);
                                try {
                                    ArrayList arrayList = new ArrayList();
                                    final ArrayList arrayList2 = new ArrayList();
                                    // str must be a JSON array of objects, each with "description"
                                    // and "id". A malformed entry stops the parse, so the spinner
                                    // gets no adapter, but the dialog is still shown.
                                    JSONArray jSONArray = new JSONArray(str);
                                    int length = jSONArray.length();
                                    // Example: str
                                    // [{"description":"A","id":3},{"description":"B","id":7}]
                                    // gives spinner rows A and B, and CityItems with ids 3 and 7.
                                    // Selecting row 1 maps to id 7.
                                    for (int i = 0; i < length; i++) {
                                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                                        Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                                        CityItem cityItem = new CityItem();
                                        cityItem.description = jSONObject.getString("description");
                                        cityItem.id = jSONObject.getInt("id");
                                        // Both lists are filled in the same order, so a spinner
                                        // position also indexes the CityItem list.
                                        arrayList2.add(cityItem);
                                        arrayList.add(jSONObject.getString("description"));
                                    }
                                    // Reached only when the whole array parsed. A JSONException
                                    // skips enabling, the adapter and the selection listener
                                    // together.
                                    getViewBinding().spinner.setEnabled(true);
                                    getViewBinding().spinner.setAdapter(new TintedArrayAdapter(AppGlobals.currentActivity(), 2131493024, arrayList));
                                    getViewBinding().spinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this, arrayList2));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Sentry.captureException(e);
                                }
                                getViewBinding().iconImage.setOnClickListener(new OperatorClickListener(10, this));
                                // requestCode is passed unchanged to the action button's handler.
                                // This method does not read it otherwise.
                                getViewBinding().actionButton.setOnClickListener(new ClickHandler(this, requestCode, 1));
                                // show runs last, after the content, the window attributes and
                                // every listener are in place.
                                getDialog().show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void showDriverListDialog(ServiceModel serviceModel) {
        // This dialog uses the activity from MyApplication's tracker, not AppGlobals as
        // showSpinnerDialog does.
        Activity activity = MyApplication.appActivityTracker;
        // Returns without a dialog if there is no tracked activity or it is finishing, since a
        // window cannot be shown on an activity that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.owner = new Dialog(MyApplication.appActivityTracker);
        ((Dialog) this.owner).getWindow().requestFeature(1);
        ((Dialog) this.owner).getWindow().getAttributes().windowAnimations = 2131951921;
        View inflate = LayoutInflater.from(((Dialog) this.owner).getContext()).inflate(2131492928, null, false);
        // Same missingId scheme as showSpinnerDialog, with two lookups: icon, then list.
        int missingId = 2131296647;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296647);
        if (imageView != null) {
            missingId = 2131296724;
            ListView listView = (ListView) MiscUtils.findViewByIdRecursive(inflate, 2131296724);
            if (listView != null) {
                // Stored as a ReasonListBinding, which is the type the default dismiss branch
                // casts data to.
                this.data = new ReasonListBinding((RelativeLayout) inflate, imageView, listView);
                ((Dialog) this.owner).setContentView(((ReasonListBinding) this.data).root);
                ViewUtils.applyStyle(((ReasonListBinding) this.data).root);
                WindowUtils.applyBackground(0, ((Dialog) this.owner).getWindow());
                // Same center gravity, dim, full width and animation as the spinner dialog. The
                // animation, already set on the window above, is set again in these attributes.
                WindowManager.LayoutParams attributes = ((Dialog) this.owner).getWindow().getAttributes();
                attributes.gravity = 17;
                attributes.dimAmount = 0.9f;
                attributes.width = -1;
                attributes.windowAnimations = 2131951921;
                ((Dialog) this.owner).getWindow().setAttributes(attributes);
                ((Dialog) this.owner).setCancelable(true);
                // index keeps the service id for the click listeners.
                this.index = serviceModel.id;
                ((ReasonListBinding) this.data).iconView.setOnClickListener(new OperatorClickListener(16, this));
                // If the lookup fails, the list stays empty, but the dialog still opens.
                try {
                    // The reasons are filtered by the service's typeId. The call returns the list
                    // directly, so the query finishes before the dialog is shown.
                    ArrayList items = MyApplication.database.listItemDao().loadReasons(serviceModel.typeId);
                    ListDialogAdapter listDialogAdapter = new ListDialogAdapter();
                    // items and inflater are both assigned before setAdapter, so the list can draw
                    // rows as soon as it is attached.
                    listDialogAdapter.items = items;
                    listDialogAdapter.inflater = LayoutInflater.from(MyApplication.appActivityTracker);
                    ((ReasonListBinding) this.data).listView.setAdapter(listDialogAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                ((ReasonListBinding) this.data).listView.setOnItemClickListener(new ServiceCancelItemClickListener(this, serviceModel));
                ((Dialog) this.owner).show();
                return;
            }
        }
        // A missing icon or list ends here with no dialog shown, although owner already holds the
        // new Dialog.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

}
