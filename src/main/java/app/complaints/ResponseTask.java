/*
 * Turns one finished callback or server reply into work on the UI or the data stores, using a kind
 * code to pick what to run. Each instance holds an integer kind and two untyped slots, payload and
 * target, and run switches on kind to select a handler. Most handlers read payload as an argument
 * array whose first element is a JSON reply with "success", "message" and "data" fields, and hand
 * the parsed result to target, which may be a fragment, a Kotlin function or a callback. Other
 * kinds run a queued command and then schedule the next one, send cached crash events, show a
 * toast, store a push message, drop a list row or play an audio file. The right pair of objects
 * for each kind is never checked when the task is built, so a wrong pairing only shows up as a
 * ClassCastException inside run.
 */
package app.complaints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.badge.MainTask;
import app.auth.LoginResultCallback;

import app.operator.ui.ItemListAdapter2;
import app.operator.ui.RecordListAdapter;
import app.operator.ui.TripListAdapter;

import app.support.VoicePlayer;
import app.complaint.ChatEntry;
import app.complaint.ChatDao;
import app.auth.LoginSession;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.dialog2.ActivityRideBinding;
import app.dialog2.PermissionPrompt;
import app.databinding.ServiceSearchBinding;

import app.ui2.DialogButton;
import app.ui2.ChoiceDialogController;
import app.ui2.MessageDialog;

import app.viewmodel.ActionLambda;
import app.viewmodel.StateCallback;

import app.dialog2.LoginViewBinding;
import app.search.ServiceSearchFragment;

import app.auth.PhoneVerifyFragment;
import app.auth.LoginFragment;
import app.auth.VerificationFragment;

import app.fragments.MistakesFragment;
import app.model.AllMistakesModel;
import app.fragments.MistakeDetailFragment;

import app.support.StartupCallback;

import app.model.ComplaintDetailsModel;
import app.model.DraftForm;
import app.model.ItemModel;
import app.model.LatLngModel;
import app.model.MistakeCondition;
import app.model.NeshanSearchResult;
import app.model.NewComplaintModel;
import app.model.RewardModel;
import app.model.ServiceModel;
import app.model.ServiceRequest;

import net.melsatia.HttpRequest;

import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;

import app.complaint.ui.ComplaintDetailFragment;
import app.complaint.ui.ComplaintFormFragment;

import app.callstate.ServiceDetailFragment;

import app.operator.ui2.ReportUiObserver;

import app.survey.ui.SurveyListFragment;

import app.task.SortRemoval;

import app.rewards.RequestCallback;
import app.rewards.HomeFragment;

import app.jobs.MistakesViewModel;

import app.support.ApiRequests;
import app.support.AddressListCallback;

import app.support.util.TextUtils2;


import ir.cybevik.operator.dataBase.MyDB;

import app.support.util.MiscUtils;

import androidx.core.content.ContextCompat;


import startup.ServiceStarter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.TransactionExecutor;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import app.push.PushMessageHandler;
import io.sentry.Sentry;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.io.File;
import java.util.ArrayList;

import org.acra.ACRA;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseTask implements Runnable {

    /**
     * Selects the branch in run. Values 0 through 27 each have a case; any other value falls
     * through to the default branch, which parses a single service's details.
     */
    public final int kind;
    /**
     * Usually an Object[] of response arguments with the reply body at index 0. For kinds 6, 19,
     * 21, 22, 7, 12 and 13 it holds a Runnable, fragment, Context or executor instead. The handler
     * for the chosen kind decides which type it must be.
     */
    public final Object payload;
    /**
     * The receiver of the handler's result: a fragment, function, callback, observer, model, file
     * or string. Its type must match the cast in the handler that kind selects.
     */
    public final Object target;

    /**
     * Stores the three values as given. Nothing checks that payload and target fit kind; a
     * mismatch surfaces only when run casts them.
     */
    public ResponseTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 4: handles the reply to a missed-call SMS request on a ComplaintDetailFragment. Both
     * loading views are stopped before parsing, so they stop even if parsing then fails. On
     * success a cancelable dialog with fixed text is shown. On failure the server's message is
     * shown in a dialog that cannot be dismissed by tapping outside. Both flippers go back to
     * child 0 on the normal path and in the catch block.
     */
    private final void onMissedCallSmsResponse() {
        ComplaintDetailFragment fragment = (ComplaintDetailFragment) target;
        Object[] response = (Object[]) payload;
        fragment.getBinding().primaryLoading.stopLoading();
        fragment.getBinding().secondaryLoading.stopLoading();
        try {
            JSONObject jsonObject = new JSONObject(response[0].toString());
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            // A false success shows the server's own message with only a cancel button. The
            // success branch below uses a fixed text and a confirm button instead.
            if (!success) {
                MessageDialog messagedialog = new MessageDialog();
                messagedialog.message = message;
                messagedialog.cancelable = false;
                messagedialog.cancelButton = new DialogButton(null, "\u0628\u0631\u06af\u0634\u062a");
                messagedialog.show();
            } else {
                MessageDialog messagedialog2 = new MessageDialog();
                messagedialog2.message = "\u067e\u06cc\u0627\u0645\u06a9 \u062a\u0645\u0627\u0633 \u0627\u0632 \u062f\u0633\u062a \u0631\u0641\u062a\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.";
                messagedialog2.cancelable = true;
                messagedialog2.confirmButton = new DialogButton(null, "\u062a\u0627\u06cc\u06cc\u062f");
                messagedialog2.show();
            }
            // The flippers are reset after the dialog is shown, whichever branch ran, so the form
            // is visible again behind it.
            fragment.getBinding().primaryFlipper.setDisplayedChild(0);
            fragment.getBinding().secondaryFlipper.setDisplayedChild(0);
        } catch (JSONException e) {
            // Only JSONException is caught here. The report label includes the fragment's tag, so
            // reports from different fragment instances can be told apart.
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.report(e, fragment.tag + " class, missCall callBAck");
            fragment.getBinding().primaryFlipper.setDisplayedChild(0);
            fragment.getBinding().secondaryFlipper.setDisplayedChild(0);
        }
    }

    /**
     * Kind 8: fills the service search list from the reply and then asks for details of the first
     * result. Each entry must have every key read below, because getInt and getString throw on a
     * missing key. One incomplete entry therefore aborts the whole list; the exception is
     * reported, and the loading view stays stopped.
     */
    private final void onServiceReportResponse() {
        ServiceSearchFragment fragment = (ServiceSearchFragment) target;
        Object[] s = (Object[]) payload;
        ServiceSearchBinding binding = fragment.binding;
        binding.loadingView.stopLoading();
        try {
            // A new list is created for each reply, so a second response replaces the earlier
            // results instead of adding to them.
            fragment.services = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(String.valueOf(s[0]));
            boolean success = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (success) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                int len = jsonArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject jsonObjectx = jsonArray.getJSONObject(i);
                    ServiceModel serviceModel = new ServiceModel();
                    serviceModel.id = jsonObjectx.getInt("id");
                    serviceModel.customerId = jsonObjectx.getInt("customerId");
                    serviceModel.status = jsonObjectx.getInt("status");
                    serviceModel.statusColor = jsonObjectx.getString("statusColor");
                    serviceModel.driverId = jsonObjectx.getInt("driverId");
                    serviceModel.saveDate = jsonObjectx.getString("saveDate");
                    serviceModel.carClassName = jsonObjectx.getString("carClassName");
                    serviceModel.customerPhoneNumber = jsonObjectx.getString("customerPhoneNumber");
                    serviceModel.customerMobile = jsonObjectx.getString("customerMobile");
                    serviceModel.price = jsonObjectx.getString("price");
                    serviceModel.guarantee = jsonObjectx.getString("guarantee");
                    fragment.getServices().add(serviceModel);
                }
                // With no results the flipper shows child 0, and no detail request is sent.
                if (fragment.getServices().size() == 0) {
                    fragment.binding.stateFlipper.setDisplayedChild(0);
                    return;
                }
                // The adapter is built over the fragment's own list, and the flipper moves to
                // child 2 before the adapter is attached.
                fragment.serviceAdapter = new TripListAdapter(fragment.getServices(), true);
                fragment.binding.stateFlipper.setDisplayedChild(2);
                RecyclerView recycler = (RecyclerView) fragment.binding.recycler;
                recycler.setAdapter(fragment.serviceAdapter);
                // The first service's id, customerId and driverId become path parameters of a
                // follow-up details request, added in that order. For example, a first entry with
                // id 15, customerId 7 and driverId 3 gives the path parameters "15", "7" and "3".
                // The reply goes through RequestCallback kind 5 wrapping SearchCallback(fragment,
                // 1).
                int id = ((ServiceModel) fragment.getServices().get(0)).id;
                int customerId = ((ServiceModel) fragment.getServices().get(0)).customerId;
                int driverId = ((ServiceModel) fragment.getServices().get(0)).driverId;
                SearchCallback taskx = new SearchCallback(fragment, 1);
                HttpRequest request = HttpRequest.create(ApiUrls.serviceReportDetails);
                request.addPathParam(String.valueOf(id));
                request.addPathParam(String.valueOf(customerId));
                request.addPathParam(String.valueOf(driverId));
                request.callback = new RequestCallback(5, taskx);
                request.send();
                return;
            }
            // A false success shows the server's message. Its cancel button carries MainTask(2) as
            // the action.
            MessageDialog msg = new MessageDialog();
            msg.message = message;
            MainTask action = new MainTask(2);
            msg.cancelButton = new DialogButton(action, "\u06cc\u0627\u0634\u0647");
            msg.show();
        } catch (Exception ex) {
            TextUtils2.report(ex, "ServiceSearchFragment class, reportService onResponse method");
            ex.printStackTrace();
            Sentry.captureException(ex);
        }
    }

    /**
     * Kind 9: loads the driver list for a ServiceDetailFragment. The raw "data" array text is
     * passed, along with the service's current driverId, to a ChoiceDialogController spinner
     * dialog. A false success closes the loading state and shows nothing.
     */
    private final void onDriversResponse() {
        ServiceDetailFragment fragment = (ServiceDetailFragment) target;
        Object[] response = (Object[]) payload;
        ActivityRideBinding activityRideBinding = fragment.binding;
        activityRideBinding.loading.stopLoading();
        try {
            ActivityRideBinding binding = fragment.binding;
            // The flipper is reset before parsing and again in the catch block, so the screen
            // leaves its loading child on every path.
            binding.flipper.setDisplayedChild(0);
            JSONObject json = new JSONObject(String.valueOf(response[0]));
            if (json.getBoolean("success")) {
                JSONArray data = json.getJSONArray("data");
                ChoiceDialogController appConfig = new ChoiceDialogController((byte) 0, 1);
                String responseData = data.toString();
                appConfig.showSpinnerDialog(fragment.serviceModel.driverId, responseData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            ActivityRideBinding binding = fragment.binding;
            binding.flipper.setDisplayedChild(0);
        }
    }

    /**
     * Kind 10: completes a login. On success it stores five values: the mobile number and code
     * typed into the input fields, then the id, access and refresh tokens from "data". Only after
     * that does it send device info through LoginSession with a LoginResultCallback for this
     * fragment. A false success shows the server's message with a cancel button.
     */
    private final void onLoginResponse() {
        LoginFragment fragment = (LoginFragment) target;
        Object[] response = (Object[]) payload;
        LoginViewBinding binding = fragment.binding;
        ((CustomLottieView) binding.loadingView).stopLoading();
        try {
            LoginViewBinding flipperBinding = fragment.binding;
            ((ViewFlipper) flipperBinding.flipper).setDisplayedChild(0);
            JSONObject json = new JSONObject(String.valueOf(response[0]));
            boolean success = json.getBoolean("success");
            String message = json.getString("message");
            if (success) {
                AppPreferences prefs = AppGlobals.prefs();
                LoginViewBinding mobileBinding = fragment.binding;
                // The mobile number is read from the input field when the reply arrives, not taken
                // from the request. An edit made while the request was in flight would therefore
                // be what gets saved.
                String mobile = ((EditText) mobileBinding.usernameInput).getText().toString();
                SharedPreferences.Editor editor = prefs.editor;
                editor.putString(prefs.mobileKey, mobile);
                // commit writes synchronously. Because the typed values are committed before
                // "data" is read, a reply missing a token key still leaves the mobile number and
                // code saved, while the catch block only resets the flipper.
                editor.commit();
                AppPreferences prefs2 = AppGlobals.prefs();
                LoginViewBinding binding2 = fragment.binding;
                String code = ((EditText) binding2.passwordInput).getText().toString();
                SharedPreferences.Editor editor2 = prefs2.editor;
                editor2.putString(prefs2.codeKey, code);
                editor2.commit();
                JSONObject data = json.getJSONObject("data");
                AppPreferences prefs3 = AppGlobals.prefs();
                String idt = data.getString("id_token");
                SharedPreferences.Editor editor3 = prefs3.editor;
                editor3.putString(prefs3.idTokenKey, idt);
                editor3.commit();
                AppPreferences prefs4 = AppGlobals.prefs();
                String acc = data.getString("access_token");
                SharedPreferences.Editor editor4 = prefs4.editor;
                editor4.putString(prefs4.accessTokenKey, acc);
                editor4.commit();
                AppPreferences prefs5 = AppGlobals.prefs();
                String refresh = data.getString("refresh_token");
                SharedPreferences.Editor editor5 = prefs5.editor;
                editor5.putString(prefs5.refreshTokenKey, refresh);
                editor5.commit();
                // Device info is sent only after all five values have been committed, so the
                // callback path can rely on the stored tokens.
                new LoginSession().sendDeviceInfo(new LoginResultCallback(fragment));
                return;
            }
            MessageDialog md = new MessageDialog();
            md.message = message;
            MainTask tk = new MainTask(2);
            md.cancelButton = new DialogButton(tk, "\u0628\u0627\u0634\u0647");
            md.show();
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            LoginViewBinding errorBinding = fragment.binding;
            ((ViewFlipper) errorBinding.flipper).setDisplayedChild(0);
        }
    }

    /**
     * Kind 11: handles the reply to a phone verification request. On success it stores
     * data.repetitionTime, opens a VerificationFragment with the mobile number as an argument, and
     * shows the server's message on the root layout for 1500 ms. A false success shows the message
     * in a dialog instead.
     */
    private final void onVerificationResponse() {
        PhoneVerifyFragment frag = (PhoneVerifyFragment) target;
        Object[] response = (Object[]) payload;
        ((CustomLottieView) frag.getBinding().animationView).stopLoading();
        try {
            ((ViewFlipper) frag.getBinding().viewFlipper).setDisplayedChild(0);
            JSONObject obj = new JSONObject(response[0].toString());
            boolean status = obj.getBoolean("success");
            String msg = obj.getString("message");
            if (status) {
                int repetitionTime = obj.getJSONObject("data").getInt("repetitionTime");
                AppPreferences pref = AppGlobals.prefs();
                SharedPreferences.Editor editor = pref.editor;
                editor.putInt(pref.repetitionTimeKey, repetitionTime);
                editor.commit();
                // The bundle key "mobileNumber" is what the next screen receives. Its value comes
                // from the fragment, not from the reply.
                Bundle bundle = new Bundle();
                bundle.putString("mobileNumber", frag.getMobileNumber());
                // Navigation is set up through static calls and then completed through
                // ApiRequests.instance. The steps must stay in this order, with commit last, so
                // that the arguments and the back-stack flag are in place before commit runs.
                ApiRequests.start(AppGlobals.currentActivity(), new VerificationFragment());
                ApiRequests.withArguments(bundle);
                ApiRequests navigator = ApiRequests.instance;
                navigator.addToBackStack = false;
                navigator.commit();
                LinearLayout root = (LinearLayout) frag.getBinding().rootLayout;
                // The message is shown after navigation is committed, attached to this fragment's
                // root layout with a 1500 ms duration.
                AppGlobals.showMessage(root, msg, "", 1500L);
                return;
            }
            MessageDialog msgdialog = new MessageDialog();
            msgdialog.message = msg;
            MainTask mt = new MainTask(2);
            msgdialog.cancelButton = new DialogButton(mt, "\u0628\u0627\u0634\u0647");
            msgdialog.show();
        } catch (Exception e) {
            ((ViewFlipper) frag.getBinding().viewFlipper).setDisplayedChild(0);
            e.printStackTrace();
            Sentry.captureException(e);
            // The report label names VerificationFragment even though the target is a
            // PhoneVerifyFragment. Search by this label when tracing reports.
            TextUtils2.report(e, "VerificationFragment class, onVerificationCallBack onResponse method");
        }
    }

    /**
     * Kind 14: passes the top-level success flag and message straight to the ActionLambda. Unlike
     * kind 0, the success text is not taken from "data". If parsing fails, the lambda gets FALSE
     * and a fixed error text, so it is called exactly once on every path.
     */
    private final void onStatusResponse() {
        Object[] r = (Object[]) payload;
        ActionLambda callback = (ActionLambda) target;
        try {
            JSONObject s = new JSONObject(String.valueOf(r[0]));
            boolean success = s.getBoolean("success");
            String msg = s.getString("message");
            // The primitive flag is boxed because the lambda takes objects.
            Boolean bool = success;
            callback.invoke(bool, msg);
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            callback.invoke(Boolean.FALSE,
                    "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631");
        }
    }

    /**
     * Kind 15: replaces the cached survey list. The three survey tables are emptied first, then
     * each "data" entry becomes a ServiceRequest in the callback's list. The callback gets the
     * list on success, or null on a false success or any exception.
     */
    private final void onSurveysResponse() {
        Object[] args = (Object[]) payload;
        Function1 callback = (Function1) target;
        try {
            // Cached survey data is cleared before the fresh list is stored
            AppGlobals.database().surveyDao().clear();
            AppGlobals.database().answerDao().clear();
            AppGlobals.database().questionDao().clear();
            // The three tables are already empty at this point. A false success or a parse failure
            // leaves them empty and hands the callback null (the list's error state).
            ArrayList<ServiceRequest> list = new ArrayList<>();
            String rawResponse = String.valueOf(args[0]);
            JSONObject json = new JSONObject(rawResponse);
            boolean success = json.getBoolean("success");
            // The message is read but not used. getString still throws if the key is missing,
            // which sends the flow to the null callback.
            json.getString("message");
            if (success) {
                JSONArray array = json.getJSONArray("data");
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Every field is fetched with getInt or getString, which throw on a missing
                    // key. One malformed entry therefore makes the callback receive null instead
                    // of a partial list.
                    int poolId      = item.getInt   ("surveyPoolId");
                    String poolName = item.getString("surveyPoolName");
                    String phone    = item.getString("phoneNumber");
                    int status      = item.getInt   ("status");
                    String saved    = item.getString("saveDate");
                    int svId        = item.getInt   ("surveyId");
                    String tplId    = item.getString("surveyTemplateId");
                    String svName   = item.getString("surveyName");
                    // The last constructor argument is always an empty string here.
                    ServiceRequest req = new ServiceRequest(
                            poolId, poolName, phone, status,
                            saved, svId, tplId, svName, ""
                    );
                    list.add(req);
                }
                // An empty "data" array gives an empty list, not null. This lets the callback tell
                // "no surveys" apart from an error.
                callback.invoke(list);
            } else {
                callback.invoke(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            callback.invoke(null);
        }
    }

    /**
     * Kind 16: reports a survey submission result. The callback gets the success flag first. Only
     * on true are the three survey tables emptied afterwards. A parse failure gives the callback
     * FALSE and leaves the tables untouched.
     */
    private final void onSubmitResponse() {
        Object[] s = (Object[]) payload;
        Function1 callback = (Function1) target;
        try {
            boolean gRes = new JSONObject(String.valueOf(s[0])).getBoolean("success");
            callback.invoke(gRes);
            if (gRes) {
                AppGlobals.database().surveyDao().clear();
                AppGlobals.database().answerDao().clear();
                AppGlobals.database().questionDao().clear();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Sentry.captureException(ex);
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Kind 17: runs a cached-event sender for the crash reporter. Any Throwable, including Errors,
     * is caught and written at ERROR level through the options' logger, so a failed send does not
     * escape into the thread running this task.
     */
    private final void sendCachedEvents() {
        SendFireAndForget sender = (SendFireAndForget) payload;
        SentryOptions options = (SentryAndroidOptions) target;
        try {
            sender.send();
        } catch (Throwable e) {
            options.getLogger().log(SentryLevel.ERROR, "Failed trying to send cached events.", e);
        }
    }

    /**
     * Kind 18: builds the reward plans for HomeFragment. Each entry becomes a RewardModel carrying
     * its own list of MistakeCondition objects. The plans are then split by status into active
     * plans shown in the recycler and archived plans that only toggle a section. A false success
     * leaves the flipper where it was, with the loading view already stopped.
     */
    private final void onRewardsResponse() {
        HomeFragment fragment = (HomeFragment) target;
        Object[] response = (Object[]) payload;
        ((CustomLottieView) fragment.getBinding().loadingView).stopLoading();
        // The list is replaced before parsing, so a failed reply leaves it empty rather than still
        // holding the previous plans.
        fragment.rewards = new ArrayList<>();
        try {
            String rawResponse = String.valueOf(response[0]);
            JSONObject json = new JSONObject(rawResponse);
            boolean success = json.getBoolean("success");
            json.getString("message");
            if (success) {
                JSONArray data = json.getJSONArray("data");
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    // A new conditions list is created for each plan, so plans never share
                    // condition entries.
                    ArrayList<MistakeCondition> conditions = new ArrayList<>();
                    JSONObject item = data.getJSONObject(i);
                    // "conditions" must be an array on every plan. getJSONArray throws otherwise,
                    // and the whole reply falls into the error state.
                    JSONArray conditionArray = item.getJSONArray("conditions");
                    int conditionCount = conditionArray.length();
                    for (int j = 0; j < conditionCount; j++) {
                        JSONObject conditionJson = conditionArray.getJSONObject(j);
                        int conditionId = conditionJson.getInt("id");
                        int condition = conditionJson.getInt("condition");
                        int reward = conditionJson.getInt("reward");
                        int planId = conditionJson.getInt("rewardPlanId");
                        conditions.add(new MistakeCondition(conditionId, condition, reward, planId));
                    }
                    int id = item.getInt("id");
                    int rewardPlanId = item.getInt("rewardPlanId");
                    int companyId = item.getInt("companyId");
                    int userId = item.getInt("userId");
                    int counter = item.getInt("counter");
                    int rewardPlanConditionId = item.getInt("rewardPlanConditionId");
                    String saveDate = item.getString("saveDate");
                    int rewardPlanTemplateId = item.getInt("rewardPlanTemplateId");
                    String rewardPlanName = item.getString("rewardPlanName");
                    int rewardPlanArchive = item.getInt("rewardPlanArchive");
                    String startDate = item.getString("startDate");
                    String finishDate = item.getString("finishDate");
                    String effectiveHourStart = item.getString("effectiveHourStart");
                    String effectiveHourFinish = item.getString("effectiveHourFinish");
                    int status = item.getInt("status");
                    int carClassId = item.getInt("carClassId");
                    int scopeId = item.getInt("scopeId");
                    String description = item.getString("description");
                    String scopeName = item.getString("scopeName");
                    int type = item.getInt("type");
                    int condition = item.getInt("condition");
                    int reward = item.getInt("reward");
                    String typeName = item.getString("typeName");
                    RewardModel rewardModel = new RewardModel(id, rewardPlanId, companyId, userId, counter,
                            rewardPlanConditionId, saveDate, rewardPlanTemplateId, rewardPlanName, rewardPlanArchive,
                            startDate, finishDate, effectiveHourStart, effectiveHourFinish, status, carClassId, scopeId,
                            description, scopeName, type, condition, reward, typeName, conditions);
                    fragment.rewards.add(rewardModel);
                }
                // Plans with status 0 count as active and those with status 1 as archived; any
                // other status lands in neither list. For example, statuses [0, 1, 2, 0] give two
                // active plans, one archived plan, and the status-2 plan shown nowhere.
                ArrayList rewards = fragment.rewards;
                ArrayList<Object> activeRewards = new ArrayList<>();
                int size = rewards.size();
                int index = 0;
                while (index < size) {
                    Object rewardItem = rewards.get(index);
                    index++;
                    if (((RewardModel) rewardItem).status == 0) {
                        activeRewards.add(rewardItem);
                    }
                }
                ArrayList allRewards = fragment.rewards;
                ArrayList<Object> archivedRewards = new ArrayList<>();
                int allSize = allRewards.size();
                int archivedIndex = 0;
                while (archivedIndex < allSize) {
                    Object rewardItem = allRewards.get(archivedIndex);
                    archivedIndex++;
                    if (((RewardModel) rewardItem).status == 1) {
                        archivedRewards.add(rewardItem);
                    }
                }
                // The archived section appears only when at least one plan has status 1. It is set
                // before the empty check, so it is right even when there are no active plans.
                if (archivedRewards.size() > 0) {
                    ((LinearLayout) fragment.getBinding().archivedLayout).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) fragment.getBinding().archivedLayout).setVisibility(View.GONE);
                }
                // No active plans shows flipper child 1 and returns without an adapter, even if
                // archived plans exist.
                if (activeRewards.size() == 0) {
                    ((ViewFlipper) fragment.getBinding().stateFlipper).setDisplayedChild(1);
                    return;
                }
                ((ViewFlipper) fragment.getBinding().stateFlipper).setDisplayedChild(3);
                // Child 3 holds the recycler. Adapter mode 0 receives only the active plans.
                RecordListAdapter adapter = new RecordListAdapter(0, activeRewards);
                ((RecyclerView) fragment.getBinding().recycler).setAdapter(adapter);
            }
        } catch (Exception e) {
            // A parse error shows flipper child 2 and is only printed. Unlike most handlers in
            // this class, it is not sent to Sentry.
            e.printStackTrace();
            ((ViewFlipper) fragment.getBinding().stateFlipper).setDisplayedChild(2);
        }
    }

    /**
     * Kind 19: removes one mistake entry. Here the fragment is in payload and the item in target,
     * the reverse of the response handlers. The ViewModel is asked to delete by id, and the
     * adapter's list is updated at once without waiting for the deletion to finish.
     */
    private final void deleteItem() {
        MistakesFragment fragment = (MistakesFragment) payload;
        AllMistakesModel item = (AllMistakesModel) target;
        MistakesViewModel viewModel = fragment.getViewModel();
        int itemId = item.id;
        // Launches the deletion (RemoveEntryCoroutine) in the ViewModel's scope.
        viewModel.deleteMistake(itemId);
        // A new list is built from a copy of the current one, so the adapter receives a different
        // instance to compare against the list it already holds.
        ArrayList remaining = new ArrayList(fragment.adapter.getCurrentList());
        // Every entry with a matching id is removed, so duplicates with the same id disappear
        // together.
        remaining.removeIf(entry -> ((AllMistakesModel) entry).id == itemId);
        fragment.adapter.submitList(remaining);
    }

    /**
     * Kind 20: shows the outcome of a request from MistakeDetailFragment. The flipper and loading
     * view are reset before parsing, so they reset even when parsing fails. The outcome then takes
     * one of three dialog paths.
     */
    private final void onRequestResponse() {
        MistakeDetailFragment fragment = (MistakeDetailFragment) target;
        Object[] response = (Object[]) payload;
        fragment.getBinding().viewFlipper.setDisplayedChild(0);
        fragment.getBinding().animationView.stopLoading();
        try {
            JSONObject json = new JSONObject(response[0].toString());
            boolean status = json.getBoolean("success");
            String message = json.getString("message");
            if (status) {
                // With success true, data.result chooses the dialog. True shows the message with a
                // confirm button; false shows it with a cancel button. A false success also uses a
                // cancel button. An exception is only reported, with no dialog.
                if (json.getJSONObject("data").getBoolean("result")) {
                    MessageDialog dialog = new MessageDialog();
                    dialog.message = message;
                    dialog.confirmButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                    dialog.show();
                    return;
                }
                MessageDialog dialog2 = new MessageDialog();
                dialog2.message = message;
                dialog2.cancelButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                dialog2.show();
                return;
            }
            MessageDialog dialog3 = new MessageDialog();
            dialog3.message = message;
            dialog3.cancelButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
            dialog3.show();
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
        }
    }

    /**
     * Kind 21: shows the string in target as a long toast using the Context in payload. A
     * RuntimeException from creating or showing the toast is logged as a warning under ACRA's log
     * tag instead of being thrown.
     */
    private final void showCrashToast() {
        String notificationId = (String) target;
        Context ctx = (Context) payload;
        try {
            Toast.makeText(ctx, notificationId, Toast.LENGTH_LONG).show();
        } catch (RuntimeException e) {
            String tag = ACRA.LOG_TAG;
            Log.w(tag, "Could not send crash Toast", e);
        }
    }

    /**
     * Kind 22: stores an incoming push message. The text is JSON whose "message" field is itself a
     * JSON string, so it is parsed twice. Only pushType 1 is handled: it inserts a ChatEntry,
     * raises the unread count, refreshes the badge when MainActivity is in front, and shows a
     * notification. Other push types are parsed and then ignored.
     */
    private final void handlePushMessage() {
        Context context = (Context) payload;
        String message = (String) target;
        try {
            // The application context and database instance are set up before any of the store
            // access that follows.
            MyApplication.appContext = context;
            MyDB.getInstance(AppGlobals.context());
            // For example, {"message":"{\"pushType\":1,\"message\":\"hi\",\"senderName\":\"A\"}"}
            // yields an inner object with pushType 1, text "hi" and sender "A".
            String innerJson = new JSONObject(message).getString("message");
            JSONObject push = new JSONObject(innerJson);
            if (push.getInt("pushType") == 1) {
                ChatDao chatDao = AppGlobals.database().notificationStore();
                long l = System.currentTimeMillis();
                int userId = AppGlobals.prefs().getUserId();
                String message3 = push.getString("message");
                String curDate = dates.DateFormatter.getCurrentDateInISOFormat();
                String senderName = push.getString("senderName");
                // The entry takes the current time in milliseconds, the text, the current ISO
                // date, the sender, the stored user id, and the constants 0 and 1.
                chatDao.insert(new ChatEntry(l, message3, curDate, senderName, userId, 0, 1));
                AppPreferences pref = AppGlobals.prefs();
                AppPreferences countPref = AppGlobals.prefs();
                // The unread count defaults to 0 when the key is absent. A stored 4 becomes 5, and
                // a first message stores 1.
                int unreadCount = countPref.preferences.getInt(countPref.unreadMessagesKey, 0) + 1;
                SharedPreferences.Editor editor = pref.editor;
                editor.putInt(pref.unreadMessagesKey, unreadCount);
                editor.commit();
                Activity home = AppGlobals.currentActivity();
                // The badge is refreshed only when the current activity is MainActivity. Any other
                // activity, or none, just leaves the new count in preferences.
                MainActivity main = home instanceof MainActivity ? (MainActivity) home : null;
                if (main != null) {
                    main.refreshUnreadBadge();
                }
                // The notification re-reads both fields from the inner object, so it shows the
                // same text and sender that were stored.
                String main2 = push.getString("message");
                String senderName2 = push.getString("senderName");
                PushMessageHandler.showNotification(senderName2, main2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
        }
    }

    /**
     * Kind 23: turns an address search reply into NeshanSearchResult items for the listener. It
     * reads with opt calls, so a missing "success" counts as false and calls onError. Each item
     * needs "lat" and "lng", which getDouble reads and which throw when missing. The title and
     * "neighbourhood" default to empty strings.
     */
    private final void onSearchResponse() {
        Object[] response = (Object[]) payload;
        AddressListCallback listener = (AddressListCallback) target;
        try {
            JSONObject json = new JSONObject(String.valueOf(response[0]));
            if (!json.optBoolean("success", false)) {
                String message = json.optString("message", "Unknown error");
                Exception e = new Exception(message);
                listener.onError();
                return;
            }
            JSONArray dataArr = json.optJSONArray("data");
            // A missing or non-array "data" is treated as zero results, so onResults is called
            // with an empty list rather than onError.
            if (dataArr == null) {
                dataArr = new JSONArray();
            }
            ArrayList<NeshanSearchResult> result = new ArrayList<>();
            int len = dataArr.length();
            for (int i = 0; i < len; i++) {
                JSONObject it = dataArr.getJSONObject(i);
                double lat = it.getDouble("lat");
                double lng = it.getDouble("lng");
                String title = it.optString("title", "");
                String addr = it.optString("neighbourhood", "");
                NeshanSearchResult item = new NeshanSearchResult(title, addr, lat, lng);
                result.add(item);
            }
            // Results keep the server's order. onResults is called once, after every item has
            // parsed.
            listener.onResults(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception ends in onError with no arguments, so the listener never learns the
            // cause.
            listener.onError();
        }
    }

    /**
     * Kind 24: reports a failed message send. The fixed error text is shown on the view for 2000
     * ms only when a view is given. The listener always receives the same text, even when the view
     * is null.
     */
    private final void onSendMessageFailed() {
        View vv = (View) payload;
        Function1 listener = (Function1) target;
        if (vv != null) {
            AppGlobals.showMessage(vv, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645", "",
                    2000L);
        }
        listener.invoke("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645");
    }

    /**
     * Kind 25: plays the audio file in target through the shared VoicePlayer. The source must be
     * loaded before playVoice is called. payload is not read.
     */
    private final void onFileReady() {
        File outputDir = (File) target;
        VoicePlayer.getVoiceInstance().loadVoiceSource(Uri.fromFile(outputDir));
        VoicePlayer.playVoice();
    }

    /**
     * Kind 26: like kind 20, but it also tells a ReportUiObserver the outcome. The observer gets
     * TRUE only when both success and data.result are true. It gets FALSE when result is false or
     * when parsing throws. When success is false only the dialog is shown, and the observer is not
     * called.
     */
    private final void onReportResponse() {
        Object[] response = (Object[]) payload;
        ReportUiObserver observer = (ReportUiObserver) target;
        // The loading indicator is dismissed before parsing starts, and again in the catch block.
        try {
            TextUtils2.dismissLoading();
            JSONObject json = new JSONObject(String.valueOf(response[0]));
            boolean status = json.getBoolean("success");
            String message = json.getString("message");
            if (status) {
                if (json.getJSONObject("data").getBoolean("result")) {
                    observer.onResult(Boolean.TRUE);
                    MessageDialog dialog = new MessageDialog();
                    dialog.message = message;
                    dialog.confirmButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                    dialog.show();
                    return;
                }
                observer.onResult(Boolean.FALSE);
                MessageDialog dialog2 = new MessageDialog();
                dialog2.message = message;
                dialog2.cancelButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                dialog2.show();
                return;
            }
            MessageDialog dialog3 = new MessageDialog();
            dialog3.message = message;
            dialog3.cancelButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
            dialog3.show();
        } catch (Exception e) {
            observer.onResult(Boolean.FALSE);
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.dismissLoading();
        }
    }

    /**
     * Kind 27: applies the startup configuration reply. On success it writes many settings to
     * preferences and hands lookup lists to the LoginSession. It then chooses one next step in a
     * fixed order: password change, block, missing operator access, update, or normal startup. On
     * a false success or an exception it stops the session's loading indicator. A false success
     * also shows the server's message.
     */
    private final void onConfigResponse() {
        Object[] response = (Object[]) payload;
        LoginSession holder = (LoginSession) target;
        try {
            JSONObject json = new JSONObject(String.valueOf(response[0]));
            boolean status = json.getBoolean("success");
            String message = json.getString("message");
            if (status) {
                JSONObject data = json.getJSONObject("data");
                // These values are read before any write. A missing key among them therefore
                // throws before anything is saved. Keys read further down, between writes such as
                // "IBAN", leave earlier settings saved if they are missing.
                int isBlock = data.getInt("isBlock");
                int updateAvailable = data.getInt("updateAvialable");
                int forceUpdate = data.getInt("forceUpdate");
                String updateUrl = data.getString("updateUrl");
                String updateDescription = data.getString("updateDescription");
                String sipNumber = data.getString("sipNumber");
                String sipServer = data.getString("sipServer");
                String sipPassword = data.getString("sipPassword");
                int pushId = data.getInt("pushId");
                String pushToken = data.getString("pushToken");
                int changePassword = data.getInt("changePassword");
                AppPreferences pref = AppGlobals.prefs();
                // Integer flags become booleans by comparing with 1. A value of 1 gives true; 0, 2
                // or any other value gives false.
                boolean stationDeterminant = data.getInt("stationDeterminant") == 1;
                SharedPreferences.Editor editor = pref.editor;
                editor.putBoolean(pref.stationDeterminantKey, stationDeterminant);
                editor.commit();
                // The same pattern repeats for each setting below: fetch preferences, put one
                // value, commit synchronously. Each value is stored before the next key is read.
                pref = AppGlobals.prefs();
                editor = pref.editor;
                editor.putInt(pref.pushIdKey, pushId);
                editor.commit();
                pref = AppGlobals.prefs();
                editor = pref.editor;
                editor.putString(pref.pushTokenKey, pushToken);
                editor.commit();
                pref = AppGlobals.prefs();
                editor = pref.editor;
                editor.putString(pref.sipNumberKey, sipNumber);
                editor.commit();
                pref = AppGlobals.prefs();
                editor = pref.editor;
                editor.putString(pref.sipPasswordKey, sipPassword);
                editor.commit();
                pref = AppGlobals.prefs();
                editor = pref.editor;
                editor.putString(pref.sipServerKey, sipServer);
                editor.commit();
                pref = AppGlobals.prefs();
                String iban = data.getString("IBAN");
                editor = pref.editor;
                editor.putString(pref.ibanKey, iban);
                editor.commit();
                pref = AppGlobals.prefs();
                String bankCardNumber = data.getString("bankCardNumber");
                editor = pref.editor;
                editor.putString(pref.bankCardNumberKey, bankCardNumber);
                editor.commit();
                pref = AppGlobals.prefs();
                String bankAccountNumber = data.getString("bankAccountNumber");
                editor = pref.editor;
                editor.putString(pref.bankAccountNumberKey, bankAccountNumber);
                editor.commit();
                pref = AppGlobals.prefs();
                String charge = data.getString("charge");
                editor = pref.editor;
                editor.putString(pref.chargeKey, charge);
                editor.commit();
                pref = AppGlobals.prefs();
                int countNews = data.getInt("countNews");
                editor = pref.editor;
                editor.putInt(pref.countNewsKey, countNews);
                editor.commit();
                pref = AppGlobals.prefs();
                int userId = data.getInt("userId");
                editor = pref.editor;
                editor.putInt(pref.userIdKey, userId);
                editor.commit();
                pref = AppGlobals.prefs();
                String exitCallPref = data.getString("exitCallPref");
                editor = pref.editor;
                editor.putString(pref.exitCallPrefKey, exitCallPref);
                editor.commit();
                pref = AppGlobals.prefs();
                boolean isForcedGen = data.getInt("genderIsForced") == 1;
                editor = pref.editor;
                editor.putBoolean(pref.genderIsForcedKey, isForcedGen);
                editor.commit();
                pref = AppGlobals.prefs();
                boolean hasAi = data.getInt("hasAI") == 1;
                editor = pref.editor;
                editor.putBoolean(pref.hasAiKey, hasAi);
                editor.commit();
                pref = AppGlobals.prefs();
                String driverSupportLine = data.getString("driverSupportLine");
                editor = pref.editor;
                editor.putString(pref.driverSupportLineKey, driverSupportLine);
                editor.commit();
                pref = AppGlobals.prefs();
                int pricingDelivery = data.getInt("pricingDelivery");
                editor = pref.editor;
                editor.putInt(pref.pricingDeliveryKey, pricingDelivery);
                editor.commit();
                pref = AppGlobals.prefs();
                int pricingDriver = data.getInt("pricingDriver");
                editor = pref.editor;
                editor.putInt(pref.pricingDriverKey, pricingDriver);
                editor.commit();
                pref = AppGlobals.prefs();
                int pricingTaxi = data.getInt("pricingTaxi");
                editor = pref.editor;
                editor.putInt(pref.pricingTaxiKey, pricingTaxi);
                editor.commit();
                pref = AppGlobals.prefs();
                String city = data.getString("city");
                editor = pref.editor;
                editor.putString(pref.cityKey, city);
                editor.commit();
                pref = AppGlobals.prefs();
                String aboutUs = data.getString("aboutUs");
                editor = pref.editor;
                editor.putString(pref.aboutUsKey, aboutUs);
                editor.commit();
                pref = AppGlobals.prefs();
                String lostObjectType = data.getString("lostObjectType");
                editor = pref.editor;
                editor.putString(pref.lostObjectTypeKey, lostObjectType);
                editor.commit();
                pref = AppGlobals.prefs();
                String hireType = data.getString("hireType");
                editor = pref.editor;
                editor.putString(pref.hireTypeKey, hireType);
                editor.commit();
                pref = AppGlobals.prefs();
                int companyId = data.getInt("companyId");
                editor = pref.editor;
                editor.putInt(pref.companyIdKey, companyId);
                editor.commit();
                pref = AppGlobals.prefs();
                String areaCode = data.getString("areaCode");
                editor = pref.editor;
                editor.putString(pref.areaCodeKey, areaCode);
                editor.commit();
                pref = AppGlobals.prefs();
                boolean activeInQueue = data.getInt("activeInQueue") == 1;
                editor = pref.editor;
                editor.putBoolean(pref.activeInQueueKey, activeInQueue);
                editor.commit();
                // saveSettings receives the whole "data" object here, between activeInQueue and
                // the secure support values. The call order is kept as written.
                LoginSession.saveSettings(holder, data);
                pref = AppGlobals.prefs();
                int secureSupportPassenger = data.getInt("secureSupportPassenger");
                editor = pref.editor;
                editor.putInt(pref.secureSupportPassengerKey, secureSupportPassenger);
                editor.commit();
                pref = AppGlobals.prefs();
                int secureSupportDriver = data.getInt("secureSupportDriver");
                editor = pref.editor;
                editor.putInt(pref.secureSupportDriverKey, secureSupportDriver);
                editor.commit();
                pref = AppGlobals.prefs();
                int hasRewardPlan = data.getInt("hasRewardPlan");
                editor = pref.editor;
                editor.putInt(pref.hasRewardPlanKey, hasRewardPlan);
                editor.commit();
                pref = AppGlobals.prefs();
                String neshanSearchApiKey = data.getString("neshanSearchApiKey");
                editor = pref.editor;
                editor.putString(pref.neshanSearchApiKeyKey, neshanSearchApiKey);
                editor.commit();
                pref = AppGlobals.prefs();
                String neshanApiKey = data.getString("neshanApiKey");
                editor = pref.editor;
                editor.putString(pref.neshanApiKeyKey, neshanApiKey);
                editor.commit();
                pref = AppGlobals.prefs();
                int addressRegistrationMethod = data.getInt("addressRegistrationMethod");
                editor = pref.editor;
                editor.putInt(pref.addressRegistrationMethodKey, addressRegistrationMethod);
                editor.commit();
                pref = AppGlobals.prefs();
                String streetSpecificItems = data.getString("streetSpecificItems");
                editor = pref.editor;
                editor.putString(pref.streetSpecificItemsKey, streetSpecificItems);
                editor.commit();
                // onSettingsSaved runs after every single-value setting is committed. The save
                // calls that follow then each take a raw JSON text field from "data".
                LoginSession.onSettingsSaved(holder);
                holder.saveCargoWeights(data.getString("cargoWeight"));
                // "city" is used twice: once saved as a plain preference above, and once passed
                // here to saveCities.
                holder.saveCities(data.getString("city"));
                holder.saveCarClasses(data.getString("carClass"));
                holder.saveCarTypes(data.getString("carType"));
                holder.saveCargoes(data.getString("cargo"));
                holder.saveCheckoutCargoCustomers(data.getString("checkoutCargoCustomer"));
                holder.saveCargoCosts(data.getString("cargoCost"));
                holder.saveServiceTypes(data.getString("serviceType"));
                holder.saveStations(data.getString("stations"));
                holder.saveComplaintTypes(data.getString("complaintTypeCustomer"));
                holder.saveCancelReasons(data.getString("serviceCancelReason"));
                holder.saveFilterPackageNames(data.getString("filterPackageNames"));
                holder.saveRegisterFailureReasons(data.getString("serviceRegisterfailureReason"));
                pref = AppGlobals.prefs();
                // The stored user name is first and last name joined by one space. For example,
                // "A" and "B" give "A B".
                String fullName = data.getString("firstName") + " " + data.getString("lastName");
                editor = pref.editor;
                editor.putString(pref.userNameKey, fullName);
                editor.commit();
                // The checks run in priority order and each returns. For example, changePassword 1
                // together with isBlock 1 opens only the login screen, and the block dialog never
                // appears.
                if (changePassword == 1) {
                    ApiRequests.start(AppGlobals.currentActivity(), new LoginFragment());
                    // The background colour comes from a resource id and is set on the navigator
                    // before commit, along with turning off the back-stack entry.
                    int color = ContextCompat.getColor(AppGlobals.context(), 2131034179);
                    ApiRequests navigator = ApiRequests.instance;
                    navigator.backgroundColor = color;
                    navigator.addToBackStack = false;
                    navigator.commit();
                    return;
                }
                if (isBlock == 1) {
                    // A blocked user gets a dialog whose only button carries MainTask(21).
                    MessageDialog dialog = new MessageDialog();
                    dialog.message = "\u06a9\u0627\u0631\u0628\u0631 \u0639\u0632\u06cc\u0632\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0634\u0645\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u062d\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
                    MainTask exit = new MainTask(21);
                    dialog.cancelButton = new DialogButton(exit, "\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647");
                    dialog.show();
                    return;
                }
                AppPreferences pref2 = AppGlobals.prefs();
                // Operator access is read from stored preferences, not from a field parsed in this
                // method. An absent key counts as 0 and shows the dialog with MainTask(22).
                if (pref2.preferences.getInt(pref2.operatorAccessKey, 0) == 0) {
                    MessageDialog dialog = new MessageDialog();
                    dialog.message = "\u06a9\u0627\u0631\u0628\u0631 \u0639\u0632\u06cc\u0632\u060c \u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f\u060c \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
                    MainTask exit = new MainTask(22);
                    dialog.cancelButton = new DialogButton(exit, "\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647");
                    dialog.show();
                    return;
                }
                if (updateAvailable == 1) {
                    // A forceUpdate of 1 makes the update dialog forced. The normal startup below
                    // is not reached while an update is offered.
                    boolean forceUpdateFlag = forceUpdate == 1;
                    holder.showUpdateDialog(updateUrl, updateDescription, forceUpdateFlag);
                    return;
                }
                // Startup begins only when none of the earlier checks returned.
                new ServiceStarter((byte) 0, 2).start(new StartupCallback(holder));
                return;
            }
            // A false success turns off the loading indicator before showing the server's message.
            holder.getLoading().setActive(false);
            MessageDialog dialog = new MessageDialog();
            dialog.message = message;
            MainTask exit = new MainTask(2);
            dialog.cancelButton = new DialogButton(exit, "\u0628\u0627\u0634\u0647");
            dialog.show();
        } catch (Exception e) {
            // An exception also turns off the loading indicator, so the screen is not left
            // loading. No dialog is shown in this case.
            holder.getLoading().setActive(false);
            e.printStackTrace();
            Sentry.captureException(e);
        }
    }

    // Dispatches to the response handler selected by kind
    @Override
    public final void run() {
        // Cases with short bodies parse their reply inline here. Longer ones call the private
        // handlers above.
        switch (kind) {
            // Kind 0: on success the lambda gets TRUE and the nested data.message, not the
            // top-level message. On a false success it gets FALSE and the top-level message. On an
            // exception it gets FALSE and a fixed error text.
            case 0: {
                Object[] response = (Object[]) payload;
                ActionLambda token = (ActionLambda) target;
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response[0]));
                    boolean status = obj.getBoolean("success");
                    String msg = obj.getString("message");
                    if (status) {
                        String sss = obj.getJSONObject("data").getString("message");
                        token.invoke(Boolean.TRUE, sss);
                    } else {
                        token.invoke(Boolean.FALSE, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    token.invoke(Boolean.FALSE,
                            "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u0632\u0634 \u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631");
                }
                return;
            }

            // Kind 1: builds the user's complaint list. "id" and "saveDateFormatted" are required,
            // while "complaintType" defaults to an empty string. The function gets the list,
            // possibly empty, on success, and null on a false success or an exception.
            case 1: {
                Object[] resp = (Object[]) payload;
                Function1 fragment = (Function1) target;
                try {
                    JSONObject obj = new JSONObject(String.valueOf(resp[0]));
                    if (obj.getBoolean("success")) {
                        JSONArray data = obj.getJSONArray("data");
                        ArrayList<NewComplaintModel> myComplaints = new ArrayList<>();
                        int count = data.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject jo = data.getJSONObject(i);
                            int id = jo.getInt("id");
                            String dateFormatted = jo.getString("saveDateFormatted");
                            String type = jo.optString("complaintType", "");
                            NewComplaintModel complaint = new NewComplaintModel(dateFormatted, id, type);
                            myComplaints.add(complaint);
                        }
                        fragment.invoke(myComplaints);
                    } else {
                        fragment.invoke(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    fragment.invoke(null);
                }
                return;
            }

            // Kind 2: builds draft entries. complaintId, saveDateFormatted, customerName,
            // complaintType and status are mapped to the fields code, title, body, note and count.
            // The function gets null on failure.
            case 2: {
                Object[] resp = (Object[]) payload;
                StateCallback fragment = (StateCallback) target;
                try {
                    JSONObject obj = new JSONObject(String.valueOf(resp[0]));
                    if (obj.getBoolean("success")) {
                        JSONArray arr = obj.getJSONArray("data");
                        ArrayList<DraftForm> draftList = new ArrayList<>();
                        int cnt = arr.length();
                        for (int i = 0; i < cnt; i++) {
                            JSONObject jo = arr.getJSONObject(i);
                            DraftForm draftForm = new DraftForm();
                            draftForm.code = jo.getInt("complaintId");
                            String saveDate = jo.getString("saveDateFormatted");
                            draftForm.title = saveDate;
                            String customerName = jo.getString("customerName");
                            draftForm.body = customerName;
                            String typeName = jo.getString("complaintType");
                            draftForm.note = typeName;
                            draftForm.count = jo.getInt("status");
                            // customerId and serviceId are read and discarded. getInt still throws
                            // when they are missing, so an entry without them makes the whole
                            // callback receive null.
                            jo.getInt("customerId");
                            jo.getInt("serviceId");
                            draftList.add(draftForm);
                        }
                        fragment.invoke(draftList);
                    } else {
                        fragment.invoke(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    fragment.invoke(null);
                }
                return;
            }

            // Kind 3: fills a ComplaintDetailsModel from "data" using throwing getters, so every
            // key is required. The callback gets the model or null.
            case 3: {
                Object[] arr = (Object[]) payload;
                StateCallback cb = (StateCallback) target;
                try {
                    JSONObject response = new JSONObject(String.valueOf(arr[0]));
                    if (response.getBoolean("success")) {
                        JSONObject data = response.getJSONObject("data");
                        ComplaintDetailsModel details = new ComplaintDetailsModel();
                        // saveDateFormatted is not stored, but it must still be present because
                        // getString throws without it.
                        data.getString("saveDateFormatted");
                        details.complaintId = data.getInt("complaintId");
                        details.customerName = data.getString("customerName");
                        details.customerId = data.getInt("customerId");
                        details.complaintType = data.getString("complaintType");
                        details.status = data.getInt("status");
                        details.price = data.getInt("price");
                        String serviceSaveDate = data.getString("serviceSaveDateFormatted");
                        details.serviceSaveDate = serviceSaveDate;
                        String customerPhoneNumber = data.getString("customerPhoneNumber");
                        details.customerPhoneNumber = customerPhoneNumber;
                        String customerMobile = data.getString("customerMobile");
                        details.customerMobile = customerMobile;
                        String driverDefense = data.getString("driverDefense");
                        details.driverDefense = driverDefense;
                        details.driverName = data.getString("driverName");
                        details.driverLastName = data.getString("driverLastName");
                        String driverMobile = data.getString("driverMobile");
                        details.driverMobile = driverMobile;
                        details.customerSourceAddress = data.getString("customerSourceAddress");
                        details.serviceId = data.getInt("serviceId");
                        details.driverId = data.getInt("driverId");
                        details.voipLinkService = data.getString("voipLinkService");
                        details.voipLinkComplaint = data.getString("voipLinkComplaint");
                        details.complaintVoipId = data.getInt("complaintVoipId");
                        details.serviceVoipId = data.getInt("serviceVoipId");
                        // The reply's countCallCustomer is stored as callCount.
                        details.callCount = data.getInt("countCallCustomer");
                        details.inputServiceType = data.getInt("inputServiceType");
                        cb.invoke(details);
                    } else {
                        cb.invoke(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    cb.invoke(null);
                }
                return;
            }

            case 4:
                onMissedCallSmsResponse();
                return;

            // Kind 5: passes the reply's "data" array as text to the form's spinner setup. A false
            // success or an exception leaves the spinner unchanged.
            case 5: {
                Object[] response = (Object[]) payload;
                ComplaintFormFragment frag = (ComplaintFormFragment) target;
                try {
                    JSONObject parsed = new JSONObject(String.valueOf(response[0]));
                    if (parsed.getBoolean("success")) {
                        String strRep = parsed.getJSONArray("data").toString();
                        ComplaintFormFragment.initSpinner(frag, strRep);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                return;
            }

            // Kind 6: runs the command in payload. In a finally block it then asks the executor in
            // target to schedule the next command, so the queue keeps moving even when a command
            // throws. The exception still propagates after scheduling.
            case 6: {
                Runnable command = (Runnable) payload;
                TransactionExecutor invalidationTracker = (TransactionExecutor) target;
                try {
                    command.run();
                } finally {
                    invalidationTracker.scheduleNext();
                }
                return;
            }

            // Kind 7: requests archiving of the model's source address. The address id is sent as
            // the "addressId" parameter, and the fragment's secondaryAdapter receives the reply.
            // No response is parsed here.
            case 7: {
                app.callstate.ServiceDetailFragment holder = (app.callstate.ServiceDetailFragment) payload;
                ServiceModel model = (ServiceModel) target;
                int id = model.sourceAddressId;
                String archiveUrl = ApiUrls.sourceAddressArchive;
                HttpRequest hw = HttpRequest.create(archiveUrl);
                hw.addParam("addressId", id);
                hw.callback = holder.secondaryAdapter;
                hw.sendParams();
                return;
            }

            case 8:
                onServiceReportResponse();
                return;

            case 9:
                onDriversResponse();
                return;

            case 10:
                onLoginResponse();
                return;

            case 11:
                onVerificationResponse();
                return;

            // Kind 12: removes a single survey row at the event's position. Positions outside the
            // list are ignored. With 3 rows, position 3 does nothing, while position 1 removes the
            // middle row and leaves 2.
            case 12: {
                SurveyListFragment frag = (SurveyListFragment) payload;
                SortRemoval event = (SortRemoval) target;
                ItemListAdapter2 adapter = frag.getAdapter();
                int position = event.position;
                ArrayList items = adapter.items;
                if (position >= 0 && position < items.size()) {
                    items.remove(position);
                    // ItemListAdapter2 keeps one list (items), so there is no second list to trim.
                    // Exactly one row is announced as removed, matching the single removal above.
                    adapter.notifyItemRangeRemoved(position, 1);
                    // The shared survey store follows the list: its count is the "new" tab's badge.
                    frag.getViewModel().countStore.updateItems(new ArrayList(items));
                    // The total is taken from the list after the removal, so the badge count
                    // matches the rows still shown.
                    frag.getViewModel().countStore.totalCount.setValue(items.size());
                }
                return;
            }

            // Kind 13: the same run-then-schedule behaviour as kind 6, with the executor in
            // payload and the command in target.
            case 13: {
                TransactionExecutor invalidationTracker = (TransactionExecutor) payload;
                Runnable command = (Runnable) target;
                try {
                    command.run();
                } finally {
                    invalidationTracker.scheduleNext();
                }
                return;
            }

            case 14:
                // The remaining kinds delegate to the handlers above.
                onStatusResponse();
                return;

            case 15:
                onSurveysResponse();
                return;

            case 16:
                onSubmitResponse();
                return;

            case 17:
                sendCachedEvents();
                return;

            case 18:
                onRewardsResponse();
                return;

            case 19:
                deleteItem();
                return;

            case 20:
                onRequestResponse();
                return;

            case 21:
                showCrashToast();
                return;

            case 22:
                handlePushMessage();
                return;

            case 23:
                onSearchResponse();
                return;

            case 24:
                onSendMessageFailed();
                return;

            case 25:
                onFileReady();
                return;

            case 26:
                onReportResponse();
                return;

            case 27:
                onConfigResponse();
                return;

            // Default kind: parses one service's full details and calls the function with the
            // model and TRUE. Most fields use opt getters, which give 0 or "" for missing keys.
            // The source coordinates and driverLocation.location are required, though. When they
            // are absent, or when success is false, the function is never called.
            default: {
                Object[] response = (Object[]) payload;
                Function2 caller = (Function2) target;
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response[0]));
                    if (obj.getBoolean("success")) {
                        JSONObject data = obj.getJSONObject("data");
                        ServiceModel model = new ServiceModel();
                        model.id = data.optInt("serviceId");
                        model.cityId = data.optInt("cityId");
                        model.cityName = data.optString("cityName");
                        model.customerComplaintCount = data.optInt("customerComplaintCount");
                        model.customerId = data.optInt("customerId");
                        model.sourceAddressId = data.optInt("sourceAddressId");
                        model.serviceCount = data.optInt("serviceCount");
                        model.carType = data.optInt("serviceCarType");
                        model.stopTime = data.optInt("serviceStopTime");
                        model.driverHelp = data.optInt("serviceDriverHelp");
                        model.cargoWeightId = data.optInt("cargoWeightId");
                        model.cargoCostId = data.optInt("cargoCostId");
                        model.paymentSide = data.optInt("servicePaymentSide");
                        model.cargoId = data.optInt("cargoId");
                        model.status = data.optInt("serviceStatus");
                        model.driverId = data.optInt("driverId");
                        model.sourceStationCode = data.optInt("sourceStationCode");
                        model.voipId = data.optString("serviceVoipId");
                        model.description = data.optString("serviceDescription");
                        model.customerComment = data.optString("customerComment");
                        model.saveDate = data.optString("serviceSaveDate");
                        model.finishDate = data.optString("serviceFinishDate");
                        model.acceptDate = data.optString("serviceAcceptDate");
                        model.customerName = data.optString("customerName");
                        model.customerGender = data.optInt("customerGenderNumber");
                        model.sourceAddress = data.optString("sourceAddress");
                        // optString returns "" for a missing coordinate, and
                        // Double.parseDouble("") throws NumberFormatException. Parsing then jumps
                        // to the catch block and no model is delivered.
                        double srcLat   = Double.parseDouble(data.optString("sourceAddressLat"));
                        double srcLong  = Double.parseDouble(data.optString("sourceAddressLong"));
                        model.sourceLocation = new LatLngModel(srcLat, srcLong);
                        model.destinations = data.optString("destinations");
                        model.customerPhoneNumber = data.optString("customerPhoneNumber");
                        model.customerMobile = data.optString("customerMobile");
                        model.driverMobile = data.optString("driverMobile");
                        model.driverPhoneNumber = data.optString("driverPhoneNumber");
                        model.price = data.optString("servicePrice");
                        model.statusColor = data.optString("statusColor");
                        model.statusText = data.optString("serviceStatusString");
                        model.cargoCostName = data.optString("cargoCostName");
                        model.cargoName = data.optString("cargoName");
                        model.cargoWeightName = data.optString("cargoWeightName");
                        model.carTypeName = data.optString("carTypeName");
                        // Missing first and last names still give a single space, " ", not an
                        // empty name.
                        model.driverName = data.optString("driverFirstName") + " " + data.optString("driverLastName");
                        // driverLocation and its nested location object are fetched with
                        // getJSONObject, which throws. A reply without a driver position therefore
                        // delivers nothing.
                        model.driverLat = data.getJSONObject("driverLocation").getJSONObject("location").getDouble("lat");
                        model.driverLng = data.getJSONObject("driverLocation").getJSONObject("location").getDouble("lng");
                        model.driverLocationDate = data.getJSONObject("driverLocation").optString("date");
                        model.returnBack = data.optInt("serviceReturnBack");
                        model.discount = data.optString("serviceDiscount");
                        model.discountCalculated = data.optString("serviceDiscountCalculated");
                        model.discountType = data.optInt("serviceDiscountType");
                        model.discountCeiling = data.optString("serviceDiscountCeiling");
                        model.creditCustomer = data.optInt("serviceIsCreditCustomer");
                        model.cargoCheckoutName = data.optString("cargoCheckoutName");
                        model.packageValue = data.optString("servicePackageValue");
                        model.carClassId = data.optInt("carClassId");
                        model.carClassName = data.optString("carClassName");
                        // The plate joins part 1, the letter, part 3, a fixed label and the state
                        // code, with double spaces between them. For example, "12", "B", "345" and
                        // "67" give "12  B  345", then the label, then "67".
                        String carPlateStr = data.optString("carPlatePart1")
                                + "  " + data.optString("carPlateAlfabet")
                                + "  " + data.optString("carPlatePart3")
                                + " \u0627\u06cc\u0631\u0627\u0646  " + data.optString("carPlateState");
                        model.carPlate = carPlateStr;
                        model.serviceTypeName = data.optString("serviceTypeName");
                        model.serviceTypeId = data.optInt("serviceTypeId");
                        model.userId = data.optInt("userId");
                        String userFullName = data.optString("userFirstName") + " " + data.optString("userLastName");
                        model.userName = userFullName;
                        model.carKindName = data.optString("carKindName");
                        model.cancelReasonDescription = data.optString("reasonCancelServiceDescription");
                        model.cancelPersonType = data.optInt("serviceCancelPersonTypeNumber");
                        model.cancelPersonTypeName = data.optString("serviceCancelPersonTypeString");
                        model.cancelPersonName = data.optString("serviceCancelPersonName");
                        model.inputServiceType = data.optInt("serviceInputServiceType");
                        model.cancelPersonId = data.optInt("serviceIdCancelPerson");
                        model.inputServiceTypeName = data.optString("serviceInputServiceTypeString");
                        model.guarantee = data.optString("guarantee");
                        // Reached only after every field above has parsed. The second argument is
                        // always TRUE.
                        caller.invoke(model, Boolean.TRUE);
                    }
                } catch (Exception e) {
                    // Failures here are reported under a ServiceDetails label, and the function is
                    // not called.
                    TextUtils2.report(e, "ServiceDetails.kt class, reportService onResponse method");
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                return;
            }
        }
    }

    /**
     * Fixes kind to 22, so run goes to the push handler. The context becomes payload and the raw
     * push text becomes target, matching that handler's casts.
     */
    public ResponseTask(Context context, PushMessageHandler notifier, String pushMessage) {
        this.kind = 22;
        this.payload = context;
        this.target = pushMessage;
    }

    /**
     * Puts the fragment in target and the response array in payload, the layout that the
     * fragment-based response handlers cast to. The kind passed in must be one of those handlers.
     */
    public ResponseTask(Fragment fragment, Object[] response, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.payload = response;
    }
}
