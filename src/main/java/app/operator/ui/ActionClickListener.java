/*
 * Handles clicks for three kinds of rows or dialogs, picking the branch by the kind fixed at
 * construction and casting the untyped owner and item to what that branch needs. Kind 0 opens a
 * call-option dialog for a driver listed by a ServiceAdapter. It then records in the local
 * database that the driver was called, and asks the adapter to rebind the row. Kind 1 forwards a
 * history row's position and complaint to its adapter's listener. Any other kind checks a
 * RegistrationDialog's description and posts it to the lost-object endpoint.
 */
package app.operator.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.complaint.DispatchingCalledDriver;
import app.complaint.InsertAdapter;
import app.complaint.DispatchingCalledDriverDao;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.dialog2.SplashBinding;
import app.calloption.CallOptionDialog;
import app.entries.RegistrationDialog;
import app.model.DriverInfo;
import app.model.NewComplaintModel;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.ui2.ReportDetailsClickListener;
import app.badge.ResultDispatcher;
import net.melsatia.HttpRequest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;
import kotlin.text.StringsKt;
import app.window.WindowUtils;
import app.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the registration path.
     */
    public final int kind;
    /**
     * Cast per kind to ServiceAdapter, HistoryListAdapter or RegistrationDialog; a kind paired
     * with the wrong owner fails with ClassCastException only when clicked.
     */
    public final Object owner;
    /**
     * DriverInfo for kind 0, NewComplaintModel for kind 1, and the voip id String otherwise.
     */
    public final Object item;
    /**
     * Adapter position for kinds 0 and 1; sent as serviceId on the registration path.
     */
    public final int value;

    /**
     * Shortcut for a driver row; always sets kind 0.
     */
    public ActionClickListener(ServiceAdapter serviceAdapter, DriverInfo driverInfo, int position) {
        this.kind = 0;
        this.owner = serviceAdapter;
        this.item = driverInfo;
        this.value = position;
    }

    /**
     * Parameters come in the order owner, value, item, kind, which differs from the field order;
     * swapping the two ints still compiles.
     */
    public ActionClickListener(Object owner, int value, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        InputMethodManager inputMethodManager = null;
        Object item = this.item;
        int value = this.value;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ServiceAdapter serviceAdapter = (ServiceAdapter) owner;
                DriverInfo driverInfo = (DriverInfo) item;
                // Its dialog and binding fields are filled in below, and getDialog and getBinding
                // are only called after each has been assigned.
                CallOptionDialog callOptionDialog = new CallOptionDialog();
                int cardId = serviceAdapter.cardId;
                int price = serviceAdapter.price;
                int driverId = driverInfo.id;
                String mobile = driverInfo.mobile;
                String tell = driverInfo.tell;
                ActionHandler actionHandler = new ActionHandler(0);
                AppGlobals appGlobals = MyApplication.appHolder;

                // The dialog is attached to the activity AppGlobals reports as current, not to the
                // clicked view's context.
                Activity activity = AppGlobals.getActivity();
                callOptionDialog.dialog = new Dialog(activity);
                Window window = callOptionDialog.getDialog().getWindow();
                if (window != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE; requestFeature must run before
                    // setContentView, so it comes before the layout is set below.
                    window.requestFeature(1);
                }
                // Inflated with no parent, so the layout root's own size parameters are dropped;
                // width and gravity are set on the window further down.
                View inflate = LayoutInflater.from(callOptionDialog.getDialog().getContext()).inflate(R.layout.dialog_call_option, null, false);
                // missingId is moved to each view's id just before that view is looked up, so the
                // exception at the end names the first absent view; if tv_mobile is missing, the
                // message carries R.id.tv_mobile's resource name.
                int missingId = R.id.imageView;
                ImageView imageView = (ImageView) MiscUtils.findChildViewById(inflate, R.id.imageView);
                if (imageView != null) {
                    missingId = R.id.top_panel;
                    LinearLayout linearLayout = (LinearLayout) MiscUtils.findChildViewById(inflate, R.id.top_panel);
                    if (linearLayout != null) {
                        missingId = R.id.bottom_panel;
                        LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findChildViewById(inflate, R.id.bottom_panel);
                        if (linearLayout2 != null) {
                            missingId = R.id.tv_mobile;
                            TextView textView = (TextView) MiscUtils.findChildViewById(inflate, R.id.tv_mobile);
                            if (textView != null) {
                                missingId = R.id.tv_tell;
                                TextView textView2 = (TextView) MiscUtils.findChildViewById(inflate, R.id.tv_tell);
                                if (textView2 != null) {
                                    // The two TextViews must exist but are not kept; SplashBinding
                                    // gets only the root, the image and both panels.
                                    callOptionDialog.binding = new SplashBinding((RelativeLayout) inflate, imageView, linearLayout, linearLayout2);
                                    callOptionDialog.getDialog().setContentView(callOptionDialog.getBinding().rootView);
                                    ViewUtils.applyStyle(callOptionDialog.getBinding().rootView);
                                    Window window2 = callOptionDialog.getDialog().getWindow();
                                    if (window2 != null) {
                                        WindowUtils.setBackgroundColor(0, window2);
                                    }
                                    Window window3 = callOptionDialog.getDialog().getWindow();
                                    // Gravity 17 is Gravity.CENTER, width -1 is MATCH_PARENT and
                                    // dimAmount 0.8 darkens what lies behind; the changed
                                    // attributes take effect only through setAttributes below.
                                    WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                                    if (attributes != null) {
                                        attributes.gravity = 17;
                                    }
                                    if (attributes != null) {
                                        attributes.dimAmount = 0.8f;
                                    }
                                    if (attributes != null) {
                                        attributes.width = -1;
                                    }
                                    if (attributes != null) {
                                        attributes.windowAnimations = 2131951921;
                                    }
                                    Window window4 = callOptionDialog.getDialog().getWindow();
                                    if (window4 != null) {
                                        window4.setAttributes(attributes);
                                    }
                                    // Back press can cancel the dialog.
                                    callOptionDialog.getDialog().setCancelable(true);
                                    SplashBinding binding = callOptionDialog.getBinding();
                                    binding.imageView.setOnClickListener(new OperatorClickListener(6, callOptionDialog));
                                    // A mobile that equals "0" after trim, or the text "null",
                                    // removes the top panel (8 is View.GONE), leaving no option to
                                    // call it.
                                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) mobile).toString(), "0") || mobile.equals("null")) callOptionDialog.getBinding().topPanel.setVisibility(8);
                                    // The tell panel is also removed when it equals mobile
                                    // exactly, so one number is not offered twice; with mobile
                                    // "0912" and tell "0912" only the top panel stays. Trimming
                                    // applies only to the "0" test, so " 0912" and "0912" count as
                                    // different.
                                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) tell).toString(), "0") || tell.equals(mobile) || tell.equals("null")) callOptionDialog.getBinding().bottomPanel.setVisibility(8);
                                    // Both panels share cardId, price, driverId, the dialog and
                                    // actionHandler; the number passed and the last argument (0
                                    // for mobile, 1 for tell) tell them apart.
                                    callOptionDialog.getBinding().topPanel.setOnClickListener(new ReportDetailsClickListener(cardId, price, driverId, callOptionDialog, mobile, actionHandler, 0));
                                    callOptionDialog.getBinding().bottomPanel.setOnClickListener(new ReportDetailsClickListener(cardId, price, driverId, callOptionDialog, tell, actionHandler, 1));
                                    // The dialog is shown before the database write, so if the
                                    // insert throws, the dialog is already on screen.
                                    callOptionDialog.getDialog().show();
                                    // The DAO is a pair: first is the Room database and second the
                                    // insert adapter, used here inside an explicit transaction.
                                    DispatchingCalledDriverDao serviceHolder = AppGlobals.getDatabase().calledDriverDao();
                                    // Keyed by card id and driver id; MultiActionClickListener
                                    // kind 0 calls isDriverCalled on this DAO with the same two
                                    // ids before it allows an assignment.
                                    DispatchingCalledDriver calledDriver = new DispatchingCalledDriver(serviceAdapter.cardId, driverInfo.id);
                                    androidx.room.RoomDatabase database = (MyDB_Impl) serviceHolder.first;
                                    // Room's check that the caller is not inside a suspending
                                    // transaction, required before a blocking beginTransaction.
                                    database.assertNotSuspendingTransaction();
                                    database.beginTransaction();
                                    // If insert throws, setTransactionSuccessful is skipped and
                                    // endTransaction in finally rolls the transaction back before
                                    // the exception leaves onClick.
                                    try {
                                        ((InsertAdapter) serviceHolder.second).insert(calledDriver);
                                        database.setTransactionSuccessful();
                                    } finally {
                                        database.endTransaction();
                                    }
                                    // Rebinds the row at the position captured when this listener
                                    // was created.
                                    serviceAdapter.notifyItemChanged(value);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into a
                // readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                HistoryListAdapter historyListAdapter = (HistoryListAdapter) owner;
                // value is the row position and item the complaint.
                historyListAdapter.listener.invoke(value, (NewComplaintModel) item);
                return;
            default:
                RegistrationDialog registrationDialog = (RegistrationDialog) owner;
                String voipId = (String) item;
                // Kotlin null check on the voip id; a null item throws here, before the keyboard
                // is touched.
                Intrinsics.checkNotNullParameter(voipId, "$voipId");
                View rootView = registrationDialog.getLostBinding().root;
                if (rootView != null) {
                    // The instanceof test also covers a null service: inputMethodManager then
                    // stays null and the hide is skipped.
                    Object systemService = rootView.getContext().getSystemService("input_method");
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        // Runs before validation, so the keyboard closes on both the empty path
                        // and the submit path.
                        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                    }
                }
                String description = registrationDialog.getLostBinding().inputField.getText().toString();
                // Only length is checked, so a description made only of spaces is sent as is. On
                // empty input a 1.5-second snackbar appears and the dialog stays open.
                if (description.length() == 0) {
                    AppGlobals appGlobals2 = MyApplication.appHolder;
                    LinearLayout linearLayout3 = registrationDialog.getLostBinding().root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout3, "\u0644\u0637\u0641\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", "", 1500L);
                } else {
                    // Flipper child 1 with the running animation is the busy state while the
                    // request goes out.
                    registrationDialog.getLostBinding().viewFlipper.setDisplayedChild(1);
                    registrationDialog.getLostBinding().animationView.showAnimation();
                    TextUtils2.log("");
                    String lostObjectUrl = ApiUrls.lostObject;
                    // typeId comes from the dialog's index, serviceId from this listener's value
                    // and voipId from its item; replies go to the dialog's listener cast to
                    // ResultDispatcher.
                    HttpRequest request = HttpRequest.create(lostObjectUrl);
                    request.putInt("typeId", registrationDialog.index);
                    request.putString("description", description);
                    request.putInt("serviceId", value);
                    request.putString("voipId", voipId);
                    request.callback = (ResultDispatcher) registrationDialog.listener;
                    request.post();
                    // Dismissed right after post without waiting for a reply, so only the listener
                    // sees the outcome.
                    registrationDialog.dismiss();
                }
                return;
        }
    }
}
