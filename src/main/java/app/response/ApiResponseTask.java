/*
 * Runs one deferred UI or network step, chosen by an integer kind, against an untyped target and
 * payload whose types depend entirely on that kind. Most response kinds take an Object[] whose
 * element 0 is a server JSON body. They stop a loading animation, read the "success" and "message"
 * fields, switch a ViewFlipper page and show a MessageDialog. Other kinds build an HttpRequest and
 * hand its reply to a callback, or restore a view after a step. Each branch casts target and
 * payload, so a task built with the wrong types fails with ClassCastException only when run. Parse
 * failures are mostly caught, reported through Sentry and turned into an error or reset page.
 */
package app.response;

import androidx.core.text.HtmlCompat;

import app.operator.ui.CardViewHolder;
import app.operator.ui.FlipperListAdapter;
import app.operator.ui.HistoryListAdapter;
import app.operator.ui.MultiTypeAdapter;
import app.operator.ui.HandlerCallback;
import app.operator.ui.ServiceAdapter;
import app.operator.ui.TripListAdapter;

import app.complaint.DispatchingTable;
import app.complaint.ApkUpdateDownload;
import app.ui2.PassengerReportDialog;

import bindings.BookingBinding;
import app.dialog2.MainBinding;
import app.dialog2.PermissionPrompt;
import app.dialog2.ScanBinding;
import app.dialog2.SettingsBinding;

import app.ui2.ComplaintListDialog;
import app.ui2.DeferredUiTask;
import app.ui2.SearchStationInfoDialog;
import app.ui2.DialogButton;
import app.ui2.DeferredUiAction;
import app.ui2.ChoiceDialogController;
import app.ui2.EditAddressDialog;
import app.ui2.MessageDialog;
import app.ui2.RecentCallsBinding;
import app.ui2.RegisterComplaintDialog;
import app.ui2.FiveViewBinding;
import app.ui2.AmountEditDialog;
import app.ui2.ViewResetTask;

import fragments.BookingFragment;
import app.booking.ChatFragment;
import app.booking.MessagesFragment;
import app.booking.RouteMapFragment;
import app.booking.SettingsFragment;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import io.sentry.Sentry;

import ir.cybevik.operator.R;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import ir.cybevik.operator.services.LinphoneService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.AnnouncementModel;
import app.model.CallRecord;
import app.model.ContactRecord;
import app.model.DriverInfo;
import app.model.LatLngModel;
import app.model.ServiceModel;
import app.model.StationInfoModel;

import app.ui2.AddressChangeListener;
import calls.DelayedCallStarter;
import app.badge.MainTask;
import app.badge.ResultDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.core.AppSettings;
import dates.DateFormatter;
import app.callstate.ServiceDetailFragment;
import events.EventItem;
import listeners.ServiceActionListener;
import app.ui.main.RefreshableListFragment;
import app.lottie.CameraMoveListener;
import net.melsatia.HttpRequest;
import app.operator.ui2.ReportUiObserver;
import app.entries.RegistrationDialog;
import app.support.ApiRequests;
import kotlin.text.StringsKt;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import androidx.core.content.res.ResourcesCompat;

/**
 * Instances are fixed at construction, and each call to run executes exactly one branch of the
 * switch on kind.
 */
public final class ApiResponseTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own case; any other value, negative
     * ones included, reaches the default branch, which treats target as a RefreshableListFragment.
     */
    public final int kind;
    /**
     * The object acted on, usually a dialog, fragment, adapter or dispatcher. In kinds 4 and 17 it
     * holds the response array instead, and the UI object travels in payload.
     */
    public final Object target;
    /**
     * For response kinds, an Object[] whose first element is the raw reply body. For the other
     * kinds it is a model, a string, an observer or an adapter, as each branch casts it.
     */
    public final Object payload;

    /**
     * No checks are made here; a mismatch between kind and the argument types shows up only in
     * run, as a cast failure.
     */
    public ApiResponseTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handles kind 16. It stops the lost-item animation before parsing, so the animation stops
     * even when the reply is malformed. On success it reads the first element of "data": status 1
     * shows the inner "msg" with a positive button, and any other status shows it with a negative
     * one. The top-level "message" is shown only when "success" is false. The form page is
     * restored only when parsing completes; the catch hides progress and logs, but leaves the
     * flipper where it was.
     */
    private final void onSetLostObjectResponse() {
        RegistrationDialog registration = (RegistrationDialog) this.target;
        Object[] results = (Object[]) this.payload;
        registration.getLostBinding().animationView.stopLoading();
        try {
            // A null first element makes toString throw NullPointerException, which the catch
            // below handles like any malformed reply.
            JSONObject json = new JSONObject(results[0].toString());
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                // Only index 0 of "data" is read. An empty array throws JSONException here, so no
                // dialog appears and only the catch runs.
                JSONObject dataObj = json.getJSONArray("data").getJSONObject(0);
                int status = dataObj.getInt("status");
                String dataMsg = dataObj.getString("msg");
                if (status == 1) {
                    MessageDialog dialog = new MessageDialog();
                    Intrinsics.checkNotNull(dataMsg);
                    dialog.message = dataMsg;
                    // The button carries no follow-up task; the same literal label is used for
                    // every button in this method.
                    dialog.positiveButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                    dialog.show();
                } else {
                    MessageDialog dialog = new MessageDialog();
                    Intrinsics.checkNotNull(dataMsg);
                    dialog.message = dataMsg;
                    dialog.negativeButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                    dialog.show();
                }
            } else {
                MessageDialog dialog = new MessageDialog();
                Intrinsics.checkNotNull(msg);
                dialog.message = msg;
                dialog.negativeButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                dialog.show();
            }
            // Page 0 is the form page. It is reached after every parsed reply, whatever the
            // status.
            registration.getLostBinding().viewFlipper.setDisplayedChild(0);
            TextUtils2.hideProgress();
        } catch (Exception e) {
            TextUtils2.hideProgress();
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "LostThingsDialog class, onSetLostObject method");
        }
    }

    /**
     * Handles kind 17, where the order is reversed: target holds the reply array and payload holds
     * the registration dialog. On success the positive button carries ViewResetTask code 3;
     * otherwise the negative button carries code 4. The flipper reset and animation stop come
     * after the dialog is shown and only when parsing succeeds. On an exception the registration
     * dialog is dismissed outright, unlike kind 16, which leaves its dialog open.
     */
    private final void onMistakeResponse() {
        Object[] results = (Object[]) this.target;
        RegistrationDialog registration = (RegistrationDialog) this.payload;
        try {
            JSONObject json = new JSONObject(results[0].toString());
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                MessageDialog dialog = new MessageDialog();
                Intrinsics.checkNotNull(msg);
                dialog.message = msg;
                // ViewResetTask receives the same registration dialog, and its integer selects
                // what it does with it. Success and failure pass different codes, 3 here and 4
                // below.
                DialogButton btn = new DialogButton(new ViewResetTask(registration, 3), "\u0628\u0627\u0634\u0647");
                dialog.positiveButton = btn;
                dialog.show();
            } else {
                MessageDialog dialog = new MessageDialog();
                Intrinsics.checkNotNull(msg);
                dialog.message = msg;

                DialogButton btn = new DialogButton(new ViewResetTask(registration, 4), "\u0628\u0627\u0634\u0647");
                dialog.negativeButton = btn;
                dialog.show();
            }
            // These lines run only when nothing above threw; the catch path dismisses the dialog
            // instead of resetting it.
            registration.getMistakeBinding().viewFlipper.setDisplayedChild(0);
            registration.getMistakeBinding().animationView.stopLoading();
            TextUtils2.hideProgress();
        } catch (Exception e) {
            TextUtils2.hideProgress();
            registration.dismiss();
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "MistakeRegistrationDialog class, onSetMistake method");
        }
    }

    /**
     * Handles kind 18. The animation stops and the flipper returns to page 0 on every path. The
     * price row becomes visible only when "success" is true and data.tripPrice parses as an int. A
     * reply with success false changes no visibility, so the row keeps whatever state it had
     * before. An exception hides the row.
     */
    private final void onPricingResponse() {
        PassengerReportDialog screen = (PassengerReportDialog) this.target;
        Object[] results = (Object[]) this.payload;
        CustomLottieView lottie = (CustomLottieView) screen.getBinding().lottie;
        lottie.stopLoading();
        try {
            ViewFlipper flipper = (ViewFlipper) screen.getBinding().viewFlipper;
            flipper.setDisplayedChild(0);
            JSONObject json = new JSONObject(results[0].toString());
            boolean success = json.getBoolean("success");
            if (success) {
                JSONObject data = json.getJSONObject("data");
                int price = data.getInt("tripPrice");
                TextView priceText = (TextView) screen.getBinding().priceText;
                // Concatenating with an empty string turns the int into plain decimal text: 45000
                // becomes "45000", with no grouping and no digit conversion, unlike the other
                // handlers.
                priceText.setText("" + price);
                LinearLayout containerLl = (LinearLayout) screen.getBinding().priceLayout;
                // 0 is View.VISIBLE.
                containerLl.setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            // The log label is built from two literals.
            TextUtils2.logError(e, "C" + " class, pricingCallBack method");
            ViewFlipper flipper = (ViewFlipper) screen.getBinding().viewFlipper;
            flipper.setDisplayedChild(0);
            LinearLayout containerLl = (LinearLayout) screen.getBinding().priceLayout;
            // 8 is View.GONE, so a failed parse removes the price row from the layout rather than
            // leaving an empty gap.
            containerLl.setVisibility(8);
        }
    }

    /**
     * Handles kind 19. Target is a ResultDispatcher whose own target is the
     * ChoiceDialogController. That dialog is dismissed and progress hidden before parsing, so both
     * happen even for a bad reply. The dialog's extra is the ServiceActionListener, which is told,
     * for dialog.index, whether data.result was true. When success is false the listener is not
     * called at all, and only the message is shown. On an exception the listener is told false.
     */
    private final void onToggleResponse() {
        ResultDispatcher dispatcher = (ResultDispatcher) this.target;
        Object[] results = (Object[]) this.payload;
        ChoiceDialogController dialog = (ChoiceDialogController) dispatcher.target;
        try {
            dialog.dismiss();
            TextUtils2.hideProgress();
            JSONObject json = new JSONObject(results[0].toString());
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONObject data = json.getJSONObject("data");
                boolean result = data.getBoolean("result");
                // data.result decides the value passed to the listener and the button slot: true
                // uses the positive button, false the negative one.
                if (result) {
                    ServiceActionListener listener = (ServiceActionListener) dialog.extra;

                    listener.onCancelStateChanged(dialog.index, true);

                    MessageDialog dialog1 = new MessageDialog();

                    dialog1.setMessage(msg);

                    DialogButton btn = new DialogButton(null, "\u0628\u0627\u0634\u0647");

                    dialog1.positiveButton = btn;
                    dialog1.show();
                } else {
                    ServiceActionListener listener = (ServiceActionListener) dialog.extra;

                    listener.onCancelStateChanged(dialog.index, false);

                    MessageDialog dialog1 = new MessageDialog();

                    dialog1.setMessage(msg);

                    DialogButton btn = new DialogButton(null, "\u0628\u0627\u0634\u0647");

                    dialog1.negativeButton = btn;
                    dialog1.show();
                }
            } else {

                MessageDialog dialog2 = new MessageDialog();

                dialog2.setMessage(msg);
                DialogButton btn = new DialogButton(null, "\u0628\u0627\u0634\u0647");

                dialog2.negativeButton = btn;
                dialog2.show();
            }
        } catch (Exception e) {

            // The exception path reports false for the same index, so the row is treated as
            // unchanged whenever the reply cannot be read.
            ServiceActionListener listener = (ServiceActionListener) dialog.extra;
            listener.onCancelStateChanged(dialog.index, false);

            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.hideProgress();
        }
    }

    /**
     * Handles kind 20, a list of recent calls. Page 1 is the list, page 2 is shown when no
     * answered call remains, and page 3 is shown on failure or exception. Only entries whose
     * disposition equals "ANSWERED" exactly are kept. For example, 8 entries with 5 answered give
     * a list of 5. The summary text is set only on success and shows the kept count after a fixed
     * label.
     */
    private final void onRecentCallsResponse() {
        RecentCallsBinding dialog = (RecentCallsBinding) this.target;
        Object[] results = (Object[]) this.payload;
        CustomLottieView lottie = (CustomLottieView) dialog.getBinding().lottie;
        lottie.stopLoading();
        try {
            ArrayList calls = new ArrayList();
            JSONObject json = new JSONObject(results[0].toString());
            boolean success = json.getBoolean("success");

            if (success) {
                ViewFlipper flipper = (ViewFlipper) dialog.getBinding().viewFlipper;
                flipper.setDisplayedChild(1);
                JSONArray data = json.getJSONArray("data");
                int n = data.length();
                for (int i = 0; i < n; i++) {
                    JSONObject item = data.getJSONObject(i);
                    CallRecord callRecord = new CallRecord();
                    // These fields are left null on every record; the answered branch fills date,
                    // url, fileName and the number fields instead.
                    callRecord.startTime = null;
                    callRecord.soundUrl = null;
                    callRecord.voiceId = null;
                    callRecord.source = null;
                    callRecord.destination = null;
                    String disposition = item.getString("disposition");
                    if (Intrinsics.areEqual(disposition, "ANSWERED")) {
                        callRecord.date = item.getString("starttime");
                        callRecord.url = item.getString("soundUrl");
                        callRecord.fileName = item.getString("voiceId");
                        // Incoming mode reads "src" and writes it to both phoneNumber and
                        // description. Outgoing mode reads "dst" and writes it to both phoneNumber
                        // and reason.
                        if (!dialog.outgoingCalls) {
                            callRecord.description = callRecord.phoneNumber = item.getString("src");
                        } else {
                            callRecord.reason = callRecord.phoneNumber = item.getString("dst");
                        }
                        calls.add(callRecord);
                    }
                }
                // The test uses the filtered list. A reply with only unanswered calls therefore
                // shows page 2, even though "data" was not empty.
                if (calls.size() == 0) {
                    ViewFlipper flipper2 = (ViewFlipper) dialog.getBinding().viewFlipper;
                    flipper2.setDisplayedChild(2);
                } else {
                    ViewFlipper flipper2 = (ViewFlipper) dialog.getBinding().viewFlipper;

                    flipper2.setDisplayedChild(1);

                    // The constructor argument picks the adapter's mode, and the record list is
                    // handed over through its field named empty.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(5);
                    new ArrayList();

                    adapter.empty = calls;
                    RecyclerView recyclerView = (RecyclerView) dialog.getBinding().recyclerView;
                    recyclerView.setAdapter(adapter);
                }
                TextView summaryText = (TextView) dialog.getBinding().summaryText;

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append((CharSequence) "\u062a\u0645\u0627\u0633 \u0647\u0627\u06cc \u06f4 \u0631\u0648\u0632 \u0627\u062e\u06cc\u0631 : ");
                // The count is the filtered size. With 5 answered calls the text is the label,
                // then "5", then a fixed suffix.
                spannableStringBuilder.append((CharSequence) (calls.size() + " \u0639\u062f\u062f "));
                SpannedString spannedString = new SpannedString(spannableStringBuilder);
                summaryText.setText(spannedString);
            } else {
                ViewFlipper flipper = (ViewFlipper) dialog.getBinding().viewFlipper;
                flipper.setDisplayedChild(3);
            }
        } catch (Exception e) {
            ViewFlipper flipper = (ViewFlipper) dialog.getBinding().viewFlipper;
            flipper.setDisplayedChild(3);
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "RecentOperatorCallsDialog class, recentCallsCallBack method");
        }
    }

    /**
     * Handles kind 22. It stops the animation that kind 21 starts and returns the flipper to page
     * 0, which kind 21 moves to page 1 while sending. On success the message is shown and the
     * complaint dialog is dismissed. On failure the dialog stays open with its entered values.
     * Both buttons carry MainTask(2).
     */
    private final void onComplaintResponse() {
        RegisterComplaintDialog complaintDialog = (RegisterComplaintDialog) this.target;
        Object[] results = (Object[]) this.payload;
        complaintDialog.getBinding().animationView.stopLoading();
        try {
            complaintDialog.getBinding().viewFlipper.setDisplayedChild(0);
            // String.valueOf turns a null element into the text "null", which fails to parse as a
            // JSON object and lands in the catch.
            JSONObject json = new JSONObject(String.valueOf(results[0]));
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                MessageDialog dialog = new MessageDialog();
                Intrinsics.checkNotNull(msg);
                dialog.message = msg;
                DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");
                dialog.positiveButton = btn;
                dialog.show();
                complaintDialog.dismiss();
            } else {
                MessageDialog dialog = new MessageDialog();
                Intrinsics.checkNotNull(msg);
                dialog.message = msg;
                DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");
                dialog.negativeButton = btn;
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            complaintDialog.getBinding().viewFlipper.setDisplayedChild(0);
        }
    }

    /**
     * Handles kind 23. Target is a ResultDispatcher whose target is the SearchStationInfoDialog. A
     * DeferredUiTask is posted 100 ms ahead of parsing, so it runs whatever the outcome. The
     * station list is replaced, not appended, on every reply. Each entry overwrites the title with
     * its stationCode, so the last entry's code remains. Only JSONException is caught, so a
     * NullPointerException from a null body or a cast failure propagates out of run.
     */
    private final void onStationsResponse() {
        ResultDispatcher dispatcher = (ResultDispatcher) this.target;
        Object[] results = (Object[]) this.payload;

        SearchStationInfoDialog task = (SearchStationInfoDialog) dispatcher.target;

        try {
            MyApplication.handler.postDelayed(new DeferredUiTask(dispatcher, 1), 100L);

            ((MainBinding) task.binding).viewFlipper.setDisplayedChild(2);
            ((MainBinding) task.binding).animationView.stopLoading();

            // A fresh list per reply keeps stations from a previous search out of this result.
            task.stations = new ArrayList();
            String response = results[0].toString();
            JSONObject json = new JSONObject(response);
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            // When success is false the flipper stays on page 2, set above, and only the message
            // dialog appears.
            if (success) {
                JSONArray data = json.getJSONArray("data");

                String stationName = "";
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);

                    String streetStr = item.getString("street");
                    String oddStr = item.getString("odd");
                    String evenStr = item.getString("even");
                    String stationNameStr = item.getString("stationNames");
                    int stationCode = item.getInt("stationCode");
                    // These checks throw if the parsed strings are null, and that exception is not
                    // covered by the JSONException catch.
                    Intrinsics.checkNotNullParameter(streetStr, "street");
                    Intrinsics.checkNotNullParameter(oddStr, "odd");
                    Intrinsics.checkNotNullParameter(evenStr, "even");
                    Intrinsics.checkNotNullParameter(stationNameStr, "stationName");
                    StationInfoModel station = new StationInfoModel();

                    station.street = streetStr;

                    station.odd = oddStr;

                    station.even = evenStr;

                    station.stationNames = stationNameStr;

                    station.stationCode = stationCode;

                    // The last non-empty stationNames wins. For names "", "X" and "", stationName
                    // ends as "X".
                    if (!item.getString("stationNames").equals("")) {
                        stationName = item.getString("stationNames");
                    }

                    ((MainBinding) task.binding).titleText.setText(TextUtils2.toPersianDigits("" + item.getString("stationCode")));

                    // Entries with an empty street are left out of the list. For streets "", "A"
                    // and "B", two stations are listed.
                    if (!streetStr.isEmpty()) {
                        ArrayList stations = (ArrayList) task.stations;
                        stations.add(station);
                    }
                }

                // Page 4 is the empty-result page, which is separate from error page 3 used by the
                // catch.
                if (((ArrayList) task.stations).size() == 0) {
                    ((MainBinding) task.binding).viewFlipper.setDisplayedChild(4);
                    ((MainBinding) task.binding).animationView.stopLoading();
                } else {

                    ArrayList list = (ArrayList) task.stations;
                    // The listener receives the same dispatcher, with 4 as its mode, so taps on a
                    // row go back through it.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(list, new CameraMoveListener(4, dispatcher));
                    ((RecyclerView) ((MainBinding) task.binding).listContainer).setAdapter(adapter);
                    if (stationName.equals("")) {
                        ((TextView) ((MainBinding) task.binding).imageExtra).setText("\u062b\u0628\u062a \u0646\u0634\u062f\u0647");
                    } else {
                        ((TextView) ((MainBinding) task.binding).imageExtra).setText(TextUtils2.toPersianDigits(stationName));
                    }

                    ((LinearLayout) ((MainBinding) task.binding).buttonBar).setVisibility(8);

                }
            } else {
                // Failure leaves the flipper on page 2 and shows the server message with a plain
                // negative button.
                MessageDialog dialog = new MessageDialog();
                dialog.setMessage(msg);
                DialogButton btn = new DialogButton(null, "\u0628\u0627\u0634\u0647");

                dialog.negativeButton = btn;
                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Sentry.captureException(e);
            ((MainBinding) task.binding).viewFlipper.setDisplayedChild(3);

            ((MainBinding) task.binding).animationView.stopLoading();
        }
    }

    /**
     * Handles kind 24, a list of announcements. Parsed items are appended to
     * fragment.pendingItems, which this method never clears, so a second reply adds to what the
     * first left. The binding is checked ahead of the try block; if it is missing the exception
     * leaves run uncaught. Page 1 is the list, page 3 is shown when the list is empty and page 2
     * on an exception. A reply with success false shows only a dialog.
     */
    private final void onInboxResponse() {
        MessagesFragment fragment = (MessagesFragment) this.target;
        Object[] results = (Object[]) this.payload;
        ArrayList messages = fragment.pendingItems;

        ScanBinding scanBinding = fragment.binding;

        if (scanBinding == null) {

            // This call always throws, so the statement after it is never reached; the same
            // pattern recurs at every later binding check.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }

        scanBinding.animationView.stopLoading();

        try {
            String response = String.valueOf(results[0]);
            JSONObject json = new JSONObject(response);
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray data = json.getJSONArray("data");
                int length = data.length();

                for (int i = 0; i < length; i++) {
                    JSONObject item = data.getJSONObject(i);

                    int id = item.getInt("id");

                    String msgTxt = item.getString("message");
                    Intrinsics.checkNotNullExpressionValue(msgTxt, "getString(...)");

                    String date = item.getString("sendDate");
                    Intrinsics.checkNotNullExpressionValue(date, "getString(...)");

                    // Only the value 1 counts as seen; 0, 2 or any other number marks the item
                    // unread.
                    boolean seen = item.getInt("seen") == 1;

                    String title = item.getString("title");
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                    AnnouncementModel annModel = new AnnouncementModel(id, msgTxt, date, seen, title);
                    messages.add(annModel);

                }

                // The size checked is that of the accumulated list. The empty page appears only
                // when no earlier items were kept either.
                if (messages.size() == 0) {
                    ScanBinding scanBinding2 = fragment.binding;
                    if (scanBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    scanBinding2.viewFlipper.setDisplayedChild(3);
                } else {
                    ScanBinding scanBinding2 = fragment.binding;
                    if (scanBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    scanBinding2.viewFlipper.setDisplayedChild(1);
                    // The adapter wraps the fragment's own list object, so later additions to
                    // pendingItems are reflected once the adapter is notified.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(messages);

                    ScanBinding scanBinding3 = fragment.binding;
                    if (scanBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    scanBinding3.recyclerView.setAdapter(adapter);
                }
            } else {
                MessageDialog dialog = new MessageDialog();

                Intrinsics.checkNotNull(msg);
                dialog.message = msg;
                DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");

                dialog.negativeButton = btn;
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);

            ScanBinding scanBinding4 = fragment.binding;

            if (scanBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            scanBinding4.viewFlipper.setDisplayedChild(2);

        }
    }

    /**
     * Handles kind 25: payload is the chat list, and the recycler scrolls to its last index. For
     * example, 12 messages scroll to position 11. The binding must already exist, or checkNotNull
     * throws.
     */
    private final void scrollToLast() {
        ChatFragment fragment = (ChatFragment) this.target;
        List list = (List) this.payload;
        PermissionPrompt binding = fragment.binding;
        Intrinsics.checkNotNull(binding);

        RecyclerView chatRecycler = (RecyclerView) binding.onUpdate;
        chatRecycler.scrollToPosition(list.size() - 1);
    }

    /**
     * Handles kind 26, a driver location reply. The pulsing image on binding.tag has its animation
     * cleared on every path. On success, saveDate is stored on the fragment, shown formatted
     * through TextUtils2.toPersianDigits, and the position is drawn. A route is drawn only when
     * both route data and markers exist; otherwise only the driver marker is placed. A reply with
     * success false changes nothing else.
     */
    private final void onLocationResponse() {
        RouteMapFragment fragment = (RouteMapFragment) this.target;
        Object[] results = (Object[]) this.payload;
        ArrayList routePoints = fragment.getMarkers();

        try {
            FiveViewBinding binding = fragment.binding;
            // A missing binding here throws inside the try. The catch then reads the binding
            // again, and that throws out of run.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageView) binding.tag).clearAnimation();
            JSONObject json = new JSONObject(String.valueOf(results[0]));
            boolean success = json.getBoolean("success");

            String msg = json.getString("message");
            if (success) {
                JSONObject data = json.getJSONObject("data");
                double lat = data.getDouble("lat");
                double lng = data.getDouble("long");

                String saveDate = data.getString("saveDate");
                fragment.setLastTime(saveDate);

                // A route is drawn only when both route data and markers are non-null; either one
                // missing falls back to the driver marker alone.
                if (fragment.getRouteData() != null && routePoints != null) {
                    LatLng latLng = new LatLng(lat, lng);
                    LatLngModel origin = fragment.getRouteData();
                    // getRouteData is read a second time, so this check covers a value that
                    // changed between the two calls.
                    if (origin == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("originLocation");
                        throw null;
                    }

                    fragment.showRoute(latLng, origin, routePoints);
                } else {

                    LatLng latLng = new LatLng(lat, lng);
                    fragment.showDriverMarker(latLng);
                }
                FiveViewBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) binding2.binding).setText(TextUtils2.toPersianDigits(DateFormatter.format(DateFormatter.parse(saveDate, null))));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);

            FiveViewBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageView) binding2.tag).clearAnimation();
        }
    }

    /**
     * Handles kind 27, the banner on the settings screen. It returns at once when the fragment is
     * detached or has no binding, because the reply can arrive after the view is gone. Only the
     * first element of "data" is used. A reply with missing or empty data clears the text and sets
     * highlighted to true. Every exception is swallowed without logging, so a bad reply leaves the
     * banner unchanged.
     */
    private final void onNotificationBannerResponse() {

        SettingsFragment fragment = (SettingsFragment) this.target;
        Object[] results = (Object[]) this.payload;

        if (!fragment.isAdded() || fragment.binding == null) return;

        try {
            boolean seen = false;
            JSONObject json = new JSONObject(String.valueOf(results[0]));

            // A reply with success false leaves the previous banner text and highlight as they
            // were.
            if (!json.getBoolean("success")) return;

            JSONArray data = json.optJSONArray("data");

            if (data == null || data.length() == 0) {
                fragment.setStatusText(null);
                SettingsFragment.setHighlighted(fragment, true);
                return;
            }

            JSONObject item = data.getJSONObject(0);
            String title = item.optString("title", "");
            Intrinsics.checkNotNullExpressionValue(title, "optString(...)");

            // StringsKt.trim removes leading and trailing whitespace before the title and message
            // are combined.
            String trimmedTitle = StringsKt.trim(title).toString();
            String message = item.optString("message", "");
            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");

            String trimmedMessage = StringsKt.trim(message).toString();

            // The message is treated as HTML and reduced to plain text. API 24 and later use
            // HtmlCompat with flags 0; older versions use the single-argument Html.fromHtml. The
            // result is trimmed again.
            String cleanBody = Build.VERSION.SDK_INT >= 24
                    ? StringsKt.trim(HtmlCompat.fromHtml(trimmedMessage, 0).toString()).toString()
                    : StringsKt.trim(Html.fromHtml(trimmedMessage).toString()).toString();
            // Bodies longer than 100 characters keep their first 100 and gain one appended
            // character. A 130-character body becomes 101 characters.
            if (cleanBody.length() > 100) cleanBody = StringsKt.take(cleanBody, 100) + "\u2026";

            // A non-empty title is joined as "title: body"; an empty title leaves the body alone.
            String fullText = trimmedTitle.length() > 0
                    ? trimmedTitle + ": " + cleanBody
                    : cleanBody;
            // A missing "seen" defaults to 1 and therefore counts as seen; only an explicit value
            // other than 1 gives false.
            seen = item.optInt("seen", 1) == 1;

            fragment.setStatusText(TextUtils2.toPersianDigits(fullText));
            SettingsFragment.setHighlighted(fragment, seen);

        } catch (Exception ignored) {
        }
    }

    /**
     * Handles kind 28. A DelayedCallStarter for the fragment is posted on LinphoneService.handler
     * with a 1000 ms delay before anything else happens. If the binding then turns out to be
     * missing, the exception leaves run, but the delayed task stays queued. Afterwards the icon is
     * set, the payload string is passed through TextUtils2.parseAreaCode into the text view, and
     * the message area is made visible.
     */
    private final void showLatestMessage() {

        BookingFragment fragment = (BookingFragment) this.target;
        String message = (String) this.payload;
        DelayedCallStarter starter = new DelayedCallStarter(fragment);
        LinphoneService.handler.postDelayed(starter, 1000L);

        BookingBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.messageIcon.setImageResource(R.drawable.icon_message);

        BookingBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.messageText.setText(TextUtils2.parseAreaCode(message));
        fragment.setMessageVisible(true);
    }

    // Runs the work selected by kind on target with payload.
    @Override
    public final void run() {
        // The fields are copied into locals once, and each case re-casts them to the types it
        // expects.
        int kind = this.kind;
        // Used only in kind 1, as the displayed value when the stored charge reads back as null.
        String fallback = "";
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kind 0 forwards a retrieved Typeface to a ResourcesCompat.FontCallback, so the
            // callback runs on whichever thread this task is posted to.
            case 0: {
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) target;
                Typeface typeface = (Typeface) payload;

                callback.onFontRetrieved(typeface);

                break;
            }
            // Kind 1 handles a charge reply for MainActivity. The home fragment's loading state is
            // cleared ahead of parsing, so it clears even on failure. On success, data.charge is
            // written to preferences and then read back with the default "0". It is shown through
            // formatPrice and toPersianDigits. The home fragment is fetched again before display
            // because it may have gone away. If it is null, the value is still stored.
            case 1: {
                MainActivity context = (MainActivity) target;
                Object[] results = (Object[]) payload;

                int requestCode = MainActivity.requestCode;
                SettingsFragment settings = context.getHomeFragment();
                if (settings != null) {
                    settings.setLoading(false);
                }
                try {
                    JSONObject json = new JSONObject(String.valueOf(results[0]));
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONObject data = json.getJSONObject("data");
                        String charge = data.getString("charge");
                        AppGlobals appGlobals = MyApplication.globals;
                        AppPreferences prefs = AppGlobals.preferences();
                        Intrinsics.checkNotNull(charge);
                        SharedPreferences.Editor editor = prefs.editor;
                        editor.putString(prefs.chargeKey, charge);
                        // commit writes synchronously and returns only after the value is in
                        // place, ahead of the read below.
                        editor.commit();
                        SettingsFragment settings2 = context.getHomeFragment();
                        if (settings2 != null) {
                            AppPreferences prefs2 = AppGlobals.preferences();
                            String storedCharge = prefs2.preferences.getString(prefs2.chargeKey, "0");
                            // getString with a non-null default can still be typed nullable, so
                            // the empty fallback covers that case.
                            String value = storedCharge != null ? storedCharge : fallback;

                            SettingsBinding binding = settings2.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.chargeText.setText(TextUtils2.toPersianDigits(TextUtils2.formatPrice(value)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                break;
            }
            // Kind 2 posts serviceId and driverId to SEND_TO_DRIVER. The adapter's own callback
            // receives the reply, and the service id rides along in extras.
            case 2: {
                ServiceAdapter serviceAdapter = (ServiceAdapter) target;
                DriverInfo driverInfo = (DriverInfo) payload;

                int serviceId = serviceAdapter.cardId;
                int driverId = driverInfo.id;

                String url = ApiUrls.SEND_TO_DRIVER;
                HttpRequest request = HttpRequest.create(url);

                request.addString("serviceId", String.valueOf(serviceId));
                request.addString("driverId", String.valueOf(driverId));

                // extras is a one-element array holding the boxed service id, attached to the
                // request for whoever handles the reply.
                request.extras = new Object[]{serviceId};

                request.callback = serviceAdapter.callback;
                request.post();
                break;
            }
            // Kind 3 returns the adapter's flipper to page 0 and stops its animation, then tells
            // the observer FALSE. Either view being uninitialised throws before the observer is
            // called.
            case 3: {
                ServiceAdapter adapter = (ServiceAdapter) target;
                ReportUiObserver observer = (ReportUiObserver) payload;

                ViewAnimator viewAnimator = adapter.viewFlipper;
                if (viewAnimator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                    throw null;
                }
                viewAnimator.setDisplayedChild(0);

                CustomLottieView customLottieView = adapter.lottieView;
                if (customLottieView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottie");
                    throw null;
                }
                customLottieView.stopLoading();

                observer.invoke(Boolean.FALSE);
                break;
            }
            // Kind 4 has the reverse order: target is the reply array and payload the adapter. On
            // success the stored unread count drops by one, but never below zero: 3 becomes 2 and
            // 0 stays 0. The adapter is then redrawn. A failure shows the message with a plain
            // negative button.
            case 4: {
                Object[] result = (Object[]) target;
                MultiTypeAdapter adapter = (MultiTypeAdapter) payload;

                try {
                    String response = String.valueOf(result[0]);
                    JSONObject json = new JSONObject(response);
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");

                    if (success) {
                        AppGlobals appGlobals = MyApplication.globals;
                        // The count is read twice, once for the guard and once for the new value;
                        // both reads go to the same preferences.
                        if (AppGlobals.preferences().getUnreadCount() > 0) {
                            AppPreferences prefs = AppGlobals.preferences();
                            int count = AppGlobals.preferences().getUnreadCount() - 1;
                            SharedPreferences.Editor editor = prefs.editor;
                            editor.putInt(prefs.countNewsKey, count);
                            editor.commit();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        MessageDialog dialog = new MessageDialog();

                        Intrinsics.checkNotNull(msg);

                        dialog.message = msg;

                        DialogButton btn = new DialogButton(null, "\u0628\u0627\u0634\u0647");

                        dialog.negativeButton = btn;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                break;
            }
            // Kind 5 posts only the serviceId to ACCEPT. The reply goes to the adapter's
            // clickListener, and the id is kept in extras as in kind 2.
            case 5: {
                FlipperListAdapter adapter = (FlipperListAdapter) target;
                int serviceId = ((DispatchingTable) payload).serviceId;

                String url = ApiUrls.ACCEPT;
                HttpRequest request = HttpRequest.create(url);

                request.addString("serviceId", String.valueOf(serviceId));

                request.extras = new Object[]{serviceId};
                request.callback = adapter.clickListener;

                request.post();
                break;
            }
            // Kind 6 returns one card's flipper to page 0 and stops the adapter-wide animation.
            // Both arguments must be non-null, or the checks throw first.
            case 6: {
                CardViewHolder holder = (CardViewHolder) target;
                FlipperListAdapter adapter = (FlipperListAdapter) payload;

                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                ((ViewFlipper) holder.binding.viewFlipper).setDisplayedChild(0);

                CustomLottieView customLottieView = adapter.lottieView;
                if (customLottieView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottieView");
                    throw null;
                }

                customLottieView.stopLoading();

                break;
            }
            // Kind 7 handles a reply for a list item. The flipper and animation are reset first,
            // so they recover even from a bad reply. Status 1 shows a positive dialog and removes
            // the entry at selectedIndex from the list. Any other status, or success false, shows
            // a negative dialog with a second label literal. Exceptions are printed only and not
            // reported to Sentry.
            case 7: {
                FlipperListAdapter adapter = (FlipperListAdapter) target;
                Object[] result = (Object[]) payload;

                ViewAnimator viewAnimator = adapter.flipper;
                if (viewAnimator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                    throw null;
                }

                viewAnimator.setDisplayedChild(0);

                CustomLottieView customLottieView = adapter.lottieView;
                if (customLottieView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottieView");
                    throw null;
                }
                customLottieView.stopLoading();

                try {
                    String response = String.valueOf(result[0]);

                    JSONObject json = new JSONObject(response);

                    // The payload must hold at least two elements. A one-element array throws
                    // ArrayIndexOutOfBoundsException here, which the catch absorbs without showing
                    // any dialog.
                    Object extra = result[1];
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");

                    if (success) {
                        JSONObject data = json.getJSONObject("data");

                        int status = data.getInt("status");
                        String statusMsg = data.getString("message");

                        if (status == 1) {

                            MessageDialog dialog = new MessageDialog();

                            Intrinsics.checkNotNull(statusMsg);
                            dialog.message = statusMsg;

                            DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");

                            dialog.positiveButton = btn;
                            dialog.show();

                            // Removes by index, then notifies a one-item removal at that index. An
                            // out-of-range index throws after the dialog was already shown.
                            adapter.items.remove(adapter.selectedIndex);
                            int position = adapter.selectedIndex;
                            adapter.notifyItemRangeRemoved(position, 1);

                        } else {
                            MessageDialog dialog = new MessageDialog();
                            Intrinsics.checkNotNull(statusMsg);
                            dialog.message = statusMsg;

                            DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0633\u062a\u0646");

                            dialog.negativeButton = btn;
                            dialog.show();
                        }
                    } else {
                        MessageDialog dialog = new MessageDialog();
                        Intrinsics.checkNotNull(msg);
                        dialog.message = msg;

                        DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0633\u062a\u0646");

                        dialog.negativeButton = btn;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Kind 8 starts a service request through ApiRequests in the current context.
            // Expandable adapters use the fragment from MiscUtils.newServiceFragment, and others a
            // ServiceDetailFragment; both receive the model and the adapter.
            case 8: {
                TripListAdapter adapter = (TripListAdapter) target;
                ServiceModel serviceModel = (ServiceModel) payload;

                if (adapter.expandable) {
                    AppGlobals appGlobals = MyApplication.globals;
                    ApiRequests.create(AppGlobals.currentContext(), MiscUtils.newServiceFragment(serviceModel, adapter)).execute();
                } else {
                    AppGlobals appGlobals = MyApplication.globals;
                    ApiRequests.create(AppGlobals.currentContext(), new ServiceDetailFragment(serviceModel, adapter)).execute();
                }
                break;
            }
            // Kind 9 handles complaint history. The items list is replaced, and each entry writes
            // its countCulprit and countComplaint into two text views, so the last entry's counts
            // remain. Page 1 is the list, page 2 is shown when the array is empty, and page 3 on
            // failure or exception. The new adapter is stored on the dialog before being attached.
            case 9: {

                ComplaintListDialog dialog = (ComplaintListDialog) target;
                Object[] results = (Object[]) payload;

                ((CustomLottieView) dialog.getBinding().loadingView).stopLoading();

                try {
                    dialog.items = new ArrayList();
                    String response = results[0].toString();
                    JSONObject json = new JSONObject(response);

                    if (json.getBoolean("success")) {

                        ((ViewFlipper) dialog.getBinding().viewFlipper).setDisplayedChild(1);
                        JSONArray array = json.getJSONArray("data");

                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = array.getJSONObject(i);

                            ((TextView) dialog.getBinding().errorText).setText(String.valueOf(item.getInt("countCulprit")));
                            ((TextView) dialog.getBinding().contentText).setText(String.valueOf(item.getInt("countComplaint")));

                            ContactRecord record = new ContactRecord();
                            record.saveDate = item.getString("saveDate");
                            record.complaintType = item.getString("complaintType");
                            record.customerName = item.getString("customerName");
                            record.resultDescription = item.getString("typeResultDes");
                            record.status = item.getInt("status");
                            // The list was assigned a few lines above, so these null checks do not
                            // fire unless another thread clears it.
                            ArrayList models = dialog.items;
                            if (models == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("complaintsHistoryModels");
                                throw null;
                            }
                            models.add(record);
                        }
                        ArrayList models = dialog.items;
                        if (models == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("complaintsHistoryModels");
                            throw null;
                        }
                        if (models.size() == 0) {
                            ((ViewFlipper) dialog.getBinding().viewFlipper).setDisplayedChild(2);
                        } else {
                            ((ViewFlipper) dialog.getBinding().viewFlipper).setDisplayedChild(1);
                            ArrayList historyModels = dialog.items;
                            if (historyModels == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("complaintsHistoryModels");
                                throw null;
                            }

                            // The mode argument 3 differs from the 5 used for recent calls, and
                            // the records are passed through the field named empty.
                            MultiTypeAdapter adapter = new MultiTypeAdapter(3);

                            adapter.empty = historyModels;
                            dialog.adapter = adapter;
                            RecyclerView recyclerView = (RecyclerView) dialog.getBinding().recyclerView;
                            MultiTypeAdapter currentAdapter = dialog.adapter;
                            if (currentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }

                            recyclerView.setAdapter(currentAdapter);
                        }
                    } else {
                        ((ViewFlipper) dialog.getBinding().viewFlipper).setDisplayedChild(3);
                    }
                } catch (Exception e) {
                    ((ViewFlipper) dialog.getBinding().viewFlipper).setDisplayedChild(3);
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "l" + " class, historyCallBack method");
                }
                break;
            }
            // Kind 10 starts the download of the given URL on the update dialog after both
            // arguments pass non-null checks.
            case 10: {
                ApkUpdateDownload downloadDialog = (ApkUpdateDownload) target;
                String url = (String) payload;
                Intrinsics.checkNotNullParameter(downloadDialog, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                downloadDialog.startDownload(url);
                break;
            }
            // Kind 11 handles an address edit reply. The listener receives the source address and
            // the rebuilt destinations on success and on failure alike, so the caller updates even
            // when the server rejects the change. Success also dismisses the dialog; failure
            // leaves it open. An exception resets the flipper without notifying the listener.
            case 11: {
                EditAddressDialog addressDialog = (EditAddressDialog) target;
                Object[] results = (Object[]) payload;

                addressDialog.getBinding().lottie.stopLoading();

                try {
                    addressDialog.getBinding().viewFlipper.setDisplayedChild(0);
                    String response = String.valueOf(results[0]);
                    JSONObject json = new JSONObject(response);
                    boolean success = json.getBoolean("success");

                    String msg = json.getString("message");
                    if (success) {

                        AddressChangeListener listener = addressDialog.addressChangeListener;
                        if (listener == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("addressChangeLis");
                            throw null;

                        }

                        // buildDestinations is given destinationCount, so only that many
                        // destination entries are passed on.
                        listener.updateOrigin(addressDialog.sourceAddress, addressDialog.buildDestinations(addressDialog.destinationCount));

                        MessageDialog dialog = new MessageDialog();

                        Intrinsics.checkNotNull(msg);

                        dialog.message = msg;

                        DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");

                        dialog.positiveButton = btn;
                        dialog.show();

                        // The dismiss has its own try, so a failure there is logged separately and
                        // does not reach the outer catch after the message was already shown.
                        try {
                            addressDialog.getDialog().dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Sentry.captureException(e);

                            TextUtils2.logError(e, "EditAddressDialog class, dismiss method");
                        }
                    } else {

                        AddressChangeListener listener = addressDialog.addressChangeListener;
                        if (listener == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("addressChangeLis");
                            throw null;

                        }

                        listener.updateOrigin(addressDialog.sourceAddress, addressDialog.buildDestinations(addressDialog.destinationCount));

                        MessageDialog dialog2 = new MessageDialog();

                        Intrinsics.checkNotNull(msg);

                        dialog2.message = msg;

                        DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");

                        dialog2.negativeButton = btn;
                        dialog2.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);

                    addressDialog.getBinding().viewFlipper.setDisplayedChild(0);
                }
                break;
            }
            // Kind 12 sends a price change. The footer switches to loading page 1 ahead of the
            // request. A PUT to UPDATE_SERVICE carries the service id, current status, a
            // packageValue of 0, the new price, and the table's discount and previous final price.
            // holder.binding is cast to HandlerCallback to receive the reply.
            case 12: {

                AmountEditDialog holder = (AmountEditDialog) target;
                String price = (String) payload;

                Intrinsics.checkNotNullParameter(price, "$price");
                DispatchingTable dispatchingTable = (DispatchingTable) holder.primary;

                holder.getFooterBinding().viewFlipper.setDisplayedChild(1);

                holder.getFooterBinding().animationView.startLoading();

                String url = ApiUrls.UPDATE_SERVICE;

                HttpRequest req = HttpRequest.create(url);
                req.addInt("serviceId", dispatchingTable.serviceId);

                req.addInt("serviceStatus", dispatchingTable.status);

                req.addInt("packageValue", 0);

                req.addString("price", price);

                req.addString("discount", dispatchingTable.discount);

                req.addString("oldFinalPrice", dispatchingTable.price);

                req.callback = (HandlerCallback) holder.binding;
                req.put();
                break;
            }
            // Kind 13 returns the holder's flipper, stored in tag, to page 0 and stops the footer
            // animation. It then calls the observer with an empty string.
            case 13: {

                AmountEditDialog holder = (AmountEditDialog) target;
                ReportUiObserver observer = (ReportUiObserver) payload;

                ViewAnimator viewAnimator = (ViewFlipper) holder.tag;
                if (viewAnimator == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                    throw null;

                }

                viewAnimator.setDisplayedChild(0);

                holder.getFooterBinding().animationView.stopLoading();

                observer.invoke("");
                break;
            }
            // Kind 14 handles a hire reply. It follows kind 16, but status 1 attaches
            // DeferredUiAction(controller, 2) to the positive button, and the flipper goes back to
            // page 0 on both the parsed and the exception paths. The animation stops ahead of
            // parsing.
            case 14: {

                ChoiceDialogController controller = (ChoiceDialogController) target;
                Object[] results = (Object[]) payload;

                controller.getBinding().animationView.stopLoading();

                try {
                    String response = results[0].toString();

                    JSONObject json = new JSONObject(response);

                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");
                    if (success) {

                        JSONObject data = json.getJSONObject("data");

                        int status = data.getInt("status");
                        String statusMsg = data.getString("msg");
                        if (status == 1) {

                            MessageDialog dialog3 = new MessageDialog();

                            Intrinsics.checkNotNull(statusMsg);

                            dialog3.message = statusMsg;

                            DialogButton btn = new DialogButton(new DeferredUiAction(controller, 2), "\u0628\u0627\u0634\u0647");

                            dialog3.positiveButton = btn;
                            dialog3.show();
                        } else {

                            MessageDialog dialog4 = new MessageDialog();
                            Intrinsics.checkNotNull(statusMsg);
                            dialog4.message = statusMsg;
                            DialogButton btn = new DialogButton(null, "\u0628\u0627\u0634\u0647");

                            dialog4.negativeButton = btn;
                            dialog4.show();
                        }
                    } else {

                        MessageDialog dialog = new MessageDialog();

                        Intrinsics.checkNotNull(msg);

                        dialog.message = msg;

                        DialogButton btn = new DialogButton(null, "\u0628\u0627\u0634\u0647");

                        dialog.negativeButton = btn;
                        dialog.show();
                    }
                    controller.getBinding().viewFlipper.setDisplayedChild(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);

                    controller.getBinding().viewFlipper.setDisplayedChild(0);

                    TextUtils2.logError(e, "HireDialog class, setHire onResponse method");
                }
                break;
            }
            // Kind 15 stops the animation and returns to page 0, then shows the message. Only on
            // success is the controller dismissed; on failure it stays open. Both buttons carry
            // MainTask(2).
            case 15: {

                ChoiceDialogController controller = (ChoiceDialogController) target;
                Object[] results = (Object[]) payload;

                controller.getBinding().animationView.stopLoading();

                try {
                    controller.getBinding().viewFlipper.setDisplayedChild(0);

                    String response = String.valueOf(results[0]);

                    JSONObject json = new JSONObject(response);
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");

                    if (success) {

                        MessageDialog dialog = new MessageDialog();

                        Intrinsics.checkNotNull(msg);
                        dialog.message = msg;

                        DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");

                        dialog.positiveButton = btn;
                        dialog.show();

                        controller.dismiss();
                    } else {
                        MessageDialog dialog = new MessageDialog();
                        Intrinsics.checkNotNull(msg);
                        dialog.message = msg;
                        DialogButton btn = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");
                        dialog.negativeButton = btn;
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);

                    controller.getBinding().viewFlipper.setDisplayedChild(0);
                }
                break;
            }
            // Kinds 16 to 20 delegate to the private handlers above, each of which reads target
            // and payload itself.
            case 16:
                onSetLostObjectResponse();
                break;
            case 17:
                onMistakeResponse();
                break;
            case 18:
                onPricingResponse();
                break;
            case 19:
                onToggleResponse();
                break;
            case 20:
                onRecentCallsResponse();
                break;
            // Kind 21 sends a complaint. The customerComplaint flag chooses the endpoint and field
            // set: CUSTOMER_COMPLAINT sends the full service details, while COMPLAINT sends the
            // current user's voipId with a smaller set. Both post with the dialog's dispatcher as
            // callback. The flipper then moves to page 1 and the animation starts, after the
            // request has been handed off.
            case 21: {
                RegisterComplaintDialog complaintDialog = (RegisterComplaintDialog) target;
                ServiceModel serviceModel = (ServiceModel) payload;

                Intrinsics.checkNotNullParameter(serviceModel, "$serviceModel");

                ResultDispatcher dispatcher = complaintDialog.dispatcher;

                if (complaintDialog.customerComplaint) {
                    String url = ApiUrls.CUSTOMER_COMPLAINT;

                    HttpRequest request = HttpRequest.create(url);
                    request.callback = dispatcher;
                    request.addInt("serviceId", serviceModel.serviceId);

                    request.addInt("customerId", serviceModel.customerId);

                    request.addInt("driverId", serviceModel.driverId);

                    request.addString("serviceSaveDate", serviceModel.saveDate);

                    request.addInt("carClassId", serviceModel.carClassId);

                    request.addInt("typeComplaintId", complaintDialog.complaintTypeId);

                    request.addString("customerMobile", serviceModel.customerMobile);

                    request.addString("complaintTypeDes", complaintDialog.selectedDescription);

                    request.addInt("cityId", serviceModel.cityId);

                    request.addString("complaintDescription", complaintDialog.complaintDescription);

                    request.addInt("complaintCount", serviceModel.complaintCount);

                    request.post();
                } else {
                    String url = ApiUrls.COMPLAINT;
                    HttpRequest request = HttpRequest.create(url);
                    request.callback = dispatcher;
                    AppSettings appSettings = AppSettings.getInstance();

                    appSettings.getClass();

                    // voipId is read from the static currentUser, not from the model. Note the
                    // field names differ from the other endpoint: driverCode carries driverId and
                    // customerID carries customerId.
                    request.addString("voipId", AppSettings.currentUser.voipId);

                    request.addInt("typeId", complaintDialog.complaintTypeId);

                    request.addString("customerMobile", serviceModel.customerMobile);

                    request.addInt("serviceId", serviceModel.serviceId);

                    request.addInt("driverCode", serviceModel.driverId);

                    request.addString("complaintDescription", complaintDialog.complaintDescription);

                    request.addInt("customerID", serviceModel.customerId);
                    request.post();
                }

                complaintDialog.getBinding().viewFlipper.setDisplayedChild(1);

                complaintDialog.getBinding().animationView.startLoading();
                break;
            }
            case 22:
                onComplaintResponse();
                break;
            case 23:
                onStationsResponse();
                break;
            case 24:
                onInboxResponse();
                break;
            case 25:
                scrollToLast();
                break;
            case 26:
                onLocationResponse();
                break;
            case 27:
                onNotificationBannerResponse();
                break;
            case 28:
                showLatestMessage();
                break;
            // Any other kind removes one row from the history adapter at event.position.
            // Out-of-range positions are ignored. With 5 items, position 5 does nothing, while
            // position 2 removes the third row and notifies a one-item removal at 2.
            default: {
                RefreshableListFragment fragment = (RefreshableListFragment) target;
                EventItem event = (EventItem) payload;
                Intrinsics.checkNotNullParameter(event, "$event");
                HistoryListAdapter adapter = (HistoryListAdapter) fragment.adapter.getValue();

                int index = event.position;
                ArrayList items = adapter.items;
                if (index >= 0 && index < items.size()) {
                    items.remove(index);
                    adapter.notifyItemRangeRemoved(index, 1);
                }
                break;
            }
        }
    }
}
