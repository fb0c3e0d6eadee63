/*
 * Routes the two outcomes of an HTTP request to UI code chosen by an integer tag fixed at
 * construction. onFailure and logEvent switch on the same tag and cast target to the type that
 * branch expects. Each then posts a task wrapping the target (and, in logEvent, the data varargs)
 * to a handler instead of doing the work inline. The target given to the constructor must
 * therefore pass every cast its tag performs in both methods. Most branches post through
 * AppGlobals.getHandler(). Tags 10 and 13 use MyApplication.mainHandler, and several of those
 * branches give their task this dispatcher instead of the target.
 */
package app.badge;

import app.booking.MessagesFragment;
import app.booking.RouteMapFragment;
import app.booking.SettingsFragment;
import app.ui2.PassengerReportDialog;
import app.complaint.ui.ComplaintFormFragment;
import app.complaint.ui.ComplaintDetailFragment;
import app.complaints.ResponseTask;
import app.callstate.DriverRequestFragment;
import app.callstate.RideTask;
import app.callstate.ServiceDetailFragment;
import app.auth.LoginFragment;
import app.auth.PhoneVerifyFragment;
import app.task.TaskRunnable;
import app.core.AppGlobals;
import app.entries.RegistrationDialog;
import listeners.ServiceActionListener;
import app.operator.ui.FlipperListAdapter;
import app.operator.ui.MultiTypeAdapter;
import app.response.ApiResponseTask;
import net.melsatia.HttpCallback;
import app.ui2.ComplaintListDialog;
import app.ui2.DeferredUiAction;
import app.ui2.DeferredUiTask;
import app.ui2.ChoiceDialogController;
import app.ui2.EditAddressDialog;
import app.ui2.EditAddressRunnable;
import app.ui2.KeyboardHideTask;
import app.ui2.RecentCallsBinding;
import app.ui2.RegisterComplaintDialog;
import app.ui2.ReportSenderTask;
import app.ui2.ViewResetTask;
import app.viewmodel.ActionLambda;
import app.viewmodel.StateCallback;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import net.melsatia.CallbackRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher extends HttpCallback {
    /**
     * Selects the branch in both callbacks. Tag 16 and any value outside 0–29 fall to onFailure's
     * default and are ignored there. In logEvent, tag 29 and every unknown value fall to the
     * DialogHelper branch.
     */
    public final int tag;
    /**
     * Kept as Object with no type check, so a target of the wrong type for its tag passes the
     * constructor. It fails with ClassCastException only when the matching callback fires.
     */
    public final Object target;

    /**
     * Does not check that tag and target belong together. That pairing is defined only by the two
     * switch statements below.
     */
    public ResultDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onFailure(CallbackRunnable reCall, Exception e) {
        // Most branches ignore reCall and e. The failure task for each tag is chosen from the tag
        // alone, never from the exception's kind.
        switch (this.tag) {
            case 0:
                AppGlobals appHolder = MyApplication.appHolder;
                // Tag 0 hands the MainActivity to a MainActivityRunnable with code 8. The work
                // runs only when the handler processes the posted message, not inside this
                // callback.
                AppGlobals.getHandler().post(new MainActivityRunnable((MainActivity) this.target, 8));
                return;
            case 1:
                AppGlobals appHolder2 = MyApplication.appHolder;
                // Tags 1, 22 and 28 all post the same MainTask(2) and never read target here. A
                // failure for any of those three requests gets one shared reaction.
                AppGlobals.getHandler().post(new MainTask(2));
                return;
            case 2:
                FlipperListAdapter flipperListAdapter = (FlipperListAdapter) this.target;
                AppGlobals appHolder3 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(2, flipperListAdapter));
                return;
            case 3:
                // Tags 3, 9 and 26 are the only failure branches that check their parameters. A
                // null reCall or exception throws here before anything is posted.
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                Intrinsics.checkNotNullParameter(e, "e");
                ComplaintListDialog complaintListDialog = (ComplaintListDialog) this.target;
                AppGlobals appHolder4 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(7, complaintListDialog));
                return;
            case 4:
                AppGlobals appHolder5 = MyApplication.appHolder;
                // Tag 4 uses EditAddressRunnable with code 1 instead of RequestFailedTask. Its
                // response branch in logEvent uses ApiResponseTask with code 11.
                AppGlobals.getHandler().post(new EditAddressRunnable((EditAddressDialog) this.target, 1));
                return;
            case 5:
                ChoiceDialogController helper = (ChoiceDialogController) this.target;
                AppGlobals appHolder6 = MyApplication.appHolder;
                // Tags 5 and 6 both take a ChoiceDialogController but post different failure tasks
                // (DeferredUiAction 1 versus RequestFailedTask 9). The tag, not the target type,
                // decides the reaction.
                AppGlobals.getHandler().post(new DeferredUiAction(helper, 1));
                return;
            case 6:
                ChoiceDialogController helper2 = (ChoiceDialogController) this.target;
                AppGlobals appHolder7 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(9, helper2));
                return;
            case 7:
                // Tags 7 and 8 share the RegistrationDialog target type. On failure 7 posts a
                // KeyboardHideTask and 8 a ViewResetTask.
                RegistrationDialog target = (RegistrationDialog) this.target;
                AppGlobals appHolder8 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new KeyboardHideTask(target, 1));
                return;
            case 8:
                RegistrationDialog target2 = (RegistrationDialog) this.target;
                AppGlobals appHolder9 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ViewResetTask(target2, 2));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                Intrinsics.checkNotNullParameter(e, "e");
                PassengerReportDialog reportSenderService = (PassengerReportDialog) this.target;
                AppGlobals appHolder23 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ReportSenderTask(reportSenderService, 1));
                return;
            case 10:
                // Tag 10 is the only failure branch that works before posting. It casts the
                // controller's extra to ServiceActionListener and calls
                // onCancelStateChanged(index, false) on the calling thread, then posts MainTask(5)
                // through MyApplication.mainHandler. If extra has another type, the cast throws
                // and nothing is posted.
                ChoiceDialogController dialogController = (ChoiceDialogController) this.target;
                ((ServiceActionListener) dialogController.extra).onCancelStateChanged(dialogController.index, false);
                MyApplication.mainHandler.post(new MainTask(5));
                return;
            case 11:
                RecentCallsBinding endCalllistener = (RecentCallsBinding) this.target;
                AppGlobals appHolder10 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(11, endCalllistener));
                return;
            case 12:
                RegisterComplaintDialog registerComplaintDialog = (RegisterComplaintDialog) this.target;
                AppGlobals appHolder11 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(12, registerComplaintDialog));
                return;
            case 13:
                // Tag 13 never casts target in either method. On failure it hands this dispatcher
                // to a DeferredUiTask on MyApplication.mainHandler.
                MyApplication.mainHandler.post(new DeferredUiTask(this, 0));
                return;
            case 14:
                MessagesFragment messagesFragment = (MessagesFragment) this.target;
                AppGlobals appHolder12 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(13, messagesFragment));
                return;
            case 15:
                RouteMapFragment routeMapFragment = (RouteMapFragment) this.target;
                AppGlobals appHolder13 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(14, routeMapFragment));
                return;
            // The jump from 15 to 17 is deliberate in this switch. A tag 16 failure reaches the
            // default and posts nothing, while its response still reaches the SettingsFragment in
            // logEvent.
            case 17:
                ActionLambda helper3 = (ActionLambda) this.target;
                AppGlobals appHolder14 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(16, helper3));
                return;
            case 18:
                DialogHelper dialogHelper = (DialogHelper) this.target;
                AppGlobals appHolder15 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(17, dialogHelper));
                return;
            case 19:
                StateCallback stateCallback = (StateCallback) this.target;
                AppGlobals appHolder16 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(18, stateCallback));
                return;
            case 20:
                // Tags 19 and 20 both take a StateCallback but post RequestFailedTask codes 18 and
                // 19, so one target type can be wired to two failure reactions.
                StateCallback mapHelper = (StateCallback) this.target;
                AppGlobals appHolder17 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(19, mapHelper));
                return;
            case 21:
                ComplaintDetailFragment complaintFormHelper = (ComplaintDetailFragment) this.target;
                AppGlobals appHolder18 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(20, complaintFormHelper));
                return;
            case 22:
                AppGlobals appHolder19 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MainTask(2));
                return;
            case 23:
                DriverRequestFragment responseParser = (DriverRequestFragment) this.target;
                AppGlobals appHolder24 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(27, responseParser));
                return;
            case 24:
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) this.target;
                AppGlobals appHolder25 = MyApplication.appHolder;
                // Tag 24 posts a RideTask with code 2. Its response goes to ResponseTask code 9
                // with the same ServiceDetailFragment.
                AppGlobals.getHandler().post(new RideTask(serviceDetailFragment, 2));
                return;
            case 25:
                LoginFragment loginFragment = (LoginFragment) this.target;
                AppGlobals appHolder20 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new RequestFailedTask(29, loginFragment));
                return;
            case 26:
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                Intrinsics.checkNotNullParameter(e, "e");
                PhoneVerifyFragment phoneVerifyFragment = (PhoneVerifyFragment) this.target;
                AppGlobals appHolder26 = MyApplication.appHolder;
                // Tags 26, 27 and 29 use TaskRunnable codes 0, 2 and 3 instead of
                // RequestFailedTask. The code tells those runnables which target type they
                // received.
                AppGlobals.getHandler().post(new TaskRunnable(0, phoneVerifyFragment));
                return;
            case 27:
                ActionLambda helper4 = (ActionLambda) this.target;
                AppGlobals appHolder21 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new TaskRunnable(2, helper4));
                return;
            case 28:
                AppGlobals appHolder27 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MainTask(2));
                return;
            case 29:
                DialogHelper dialogHelper2 = (DialogHelper) this.target;
                AppGlobals appHolder22 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new TaskRunnable(3, dialogHelper2));
                return;
            // Covers tag 16 and every value outside 0–29, so such failures are dropped without a
            // post. logEvent's default casts to DialogHelper instead.
            default:
                return;
        }
    }

    @Override
    public final void logEvent(CallbackRunnable reCall, Object... data) {
        // The counterpart to onFailure. It receives the request's data varargs and posts them,
        // together with the cast target, to a response task chosen by tag. No branch inspects data
        // here, so any parsing belongs to the posted task.
        switch (this.tag) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                AppGlobals appHolder = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(1, mainActivity, data));
                return;
            case 1:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.target;
                AppGlobals appHolder2 = MyApplication.appHolder;
                // The order of arguments to ApiResponseTask differs by tag: tags 1 and 8 pass data
                // before the target, the rest pass the target first. Keep each call as written
                // when editing.
                AppGlobals.getHandler().post(new ApiResponseTask(4, data, multiTypeAdapter));
                return;
            case 2:
                FlipperListAdapter flipperListAdapter = (FlipperListAdapter) this.target;
                AppGlobals appHolder3 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(7, flipperListAdapter, data));
                return;
            case 3:
                // For tags 3, 9 and 26 only reCall is checked here, and a null data array is
                // passed on unchanged.
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                ComplaintListDialog complaintListDialog = (ComplaintListDialog) this.target;
                AppGlobals appHolder4 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(9, complaintListDialog, data));
                return;
            case 4:
                EditAddressDialog editAddressDialog = (EditAddressDialog) this.target;
                AppGlobals appHolder5 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(11, editAddressDialog, data));
                return;
            case 5:
                Object controllerTarget = this.target;
                ChoiceDialogController controller = (ChoiceDialogController) controllerTarget;
                AppGlobals appHolder6 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(14, controller, data));
                return;
            case 6:
                Object secondControllerTarget = this.target;
                ChoiceDialogController controller2 = (ChoiceDialogController) secondControllerTarget;
                AppGlobals appHolder7 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(15, controller2, data));
                return;
            case 7:
                Object dialogTarget = this.target;
                RegistrationDialog sharedDoc = (RegistrationDialog) dialogTarget;
                AppGlobals appHolder8 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(16, sharedDoc, data));
                return;
            case 8:
                RegistrationDialog sharedDoc2 = (RegistrationDialog) this.target;
                AppGlobals appHolder9 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(17, data, sharedDoc2));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                PassengerReportDialog reportSenderService = (PassengerReportDialog) this.target;
                AppGlobals appHolder10 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(18, reportSenderService, data));
                return;
            case 10:
                // Tags 10 and 13 hand over this dispatcher, not a cast target. No
                // ClassCastException can arise at this point for them, and both post through
                // MyApplication.mainHandler.
                MyApplication.mainHandler.post(new ApiResponseTask(19, this, data));
                return;
            case 11:
                RecentCallsBinding endCalllistener = (RecentCallsBinding) this.target;
                AppGlobals appHolder11 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(20, endCalllistener, data));
                return;
            case 12:
                RegisterComplaintDialog registerComplaintDialog = (RegisterComplaintDialog) this.target;
                AppGlobals appHolder12 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(22, registerComplaintDialog, data));
                return;
            case 13:
                MyApplication.mainHandler.post(new ApiResponseTask(23, this, data));
                return;
            case 14:
                MessagesFragment messagesFragment = (MessagesFragment) this.target;
                AppGlobals appHolder13 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(24, messagesFragment, data));
                return;
            case 15:
                RouteMapFragment routeMapFragment = (RouteMapFragment) this.target;
                AppGlobals appHolder14 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(26, routeMapFragment, data));
                return;
            case 16:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                AppGlobals appHolder15 = MyApplication.appHolder;
                // Tag 16 exists only in this method. Its target must be a SettingsFragment, and
                // its failures are ignored.
                AppGlobals.getHandler().post(new ApiResponseTask(27, settingsFragment, data));
                return;
            case 17:
                ActionLambda helper = (ActionLambda) this.target;
                AppGlobals appHolder16 = MyApplication.appHolder;
                // From tag 17 onward, responses go to ResponseTask, whose first-int codes 0–16
                // here are distinct from the ApiResponseTask codes used by tags 0–16.
                AppGlobals.getHandler().post(new ResponseTask(0, data, helper));
                return;
            case 18:
                DialogHelper dialogHelper = (DialogHelper) this.target;
                AppGlobals appHolder17 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(1, data, dialogHelper));
                return;
            case 19:
                StateCallback stateCallback = (StateCallback) this.target;
                AppGlobals appHolder18 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(2, data, stateCallback));
                return;
            case 20:
                StateCallback mapHelper = (StateCallback) this.target;
                AppGlobals appHolder19 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(3, data, mapHelper));
                return;
            case 21:
                ComplaintDetailFragment complaintFormHelper = (ComplaintDetailFragment) this.target;
                AppGlobals appHolder20 = MyApplication.appHolder;
                // Tags 21 and 23–26 call the ResponseTask constructor with the target first and
                // the code last. Tags 17–20, 22, 27 and 28 put the code first and the target last.
                AppGlobals.getHandler().post(new ResponseTask(complaintFormHelper, data, 4));
                return;
            case 22:
                Object formTarget = this.target;
                ComplaintFormFragment complaintFormFragment = (ComplaintFormFragment) formTarget;
                AppGlobals appHolder21 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(5, data, complaintFormFragment));
                return;
            case 23:
                DriverRequestFragment responseParser = (DriverRequestFragment) this.target;
                AppGlobals appHolder22 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(responseParser, data, 8));
                return;
            case 24:
                Object detailTarget = this.target;
                ServiceDetailFragment serviceDetailFragment = (ServiceDetailFragment) detailTarget;
                AppGlobals appHolder23 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(serviceDetailFragment, data, 9));
                return;
            case 25:
                LoginFragment loginFragment = (LoginFragment) this.target;
                AppGlobals appHolder24 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(loginFragment, data, 10));
                return;
            case 26:
                Intrinsics.checkNotNullParameter(reCall, "reCall");
                PhoneVerifyFragment phoneVerifyFragment = (PhoneVerifyFragment) this.target;
                AppGlobals appHolder25 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(phoneVerifyFragment, data, 11));
                return;
            case 27:
                ActionLambda helper2 = (ActionLambda) this.target;
                AppGlobals appHolder26 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(14, data, helper2));
                return;
            case 28:
                // For tag 28 the target must be a Function1 here, while onFailure never reads it.
                Function1 callback = (Function1) this.target;
                AppGlobals appHolder27 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(15, data, callback));
                return;
            default:
                // Tag 29 lands here, matching its DialogHelper target in onFailure. Any other
                // unknown tag also casts to DialogHelper and throws unless the target happens to
                // be one.
                DialogHelper dialogHelper2 = (DialogHelper) this.target;
                AppGlobals appHolder28 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ResponseTask(16, data, dialogHelper2));
                return;
        }
    }
}
