/*
 * Gathers several zero-argument actions behind one Function0, each reading the single arg it was
 * built with. Case 0 refreshes SIP registration on a Linphone Core. Case 1 sends the chat
 * fragment's typed message. Cases 2, 3, 5 and 6 build list adapters wired to a fragment's click
 * handler, and case 4 reports the activity as fully drawn. Every other index invokes a
 * StopRefreshAction. Nothing is cached: the adapter cases build a new adapter and list on every
 * call.
 */
package app.badge;

import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import app.booking.ChatFragment;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.dialog2.PermissionPrompt;
import app.fragments.StopRefreshAction;
import app.operator.ui.CallHistoryAdapter;
import app.operator.ui.ActionRouter;
import app.operator.ui.HistoryListAdapter;
import app.operator.ui.ItemListAdapter2;
import app.survey.ui.FragmentBackedInitializer;
import app.survey.ui.RefreshableSurveyListFragment;
import app.survey.ui.SurveyListFragment;
import app.support.util.MiscUtils;
import app.ui.main.ConfirmDialogAction;
import app.ui.main.ComplaintsFragment2;
import app.ui.main.EventFunctionRef;
import app.ui.main.RefreshableListFragment;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import ir.cybevik.operator.services.LinphoneService;

import java.util.ArrayList;

import net.melsatia.HttpRequest;

import org.linphone.core.Core;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Deferred work selected by caseIndex, and arg must have the type the chosen case casts to. Cases
 * 2, 3, 5 and 6 return a new adapter over an empty list, and case 4 returns null. The other cases
 * return Unit.INSTANCE.
 */
public final class SupplierTask implements Function0 {
    /**
     * Fixed at construction. The switch in invoke treats any value other than 0–6, including
     * negatives, as the StopRefreshAction case.
     */
    public final int caseIndex;
    /**
     * Cast only inside invoke, so a mismatched type is noticed when the action runs, not when it
     * is created.
     */
    public final Object arg;

    public SupplierTask(int caseIndex, Object arg) {
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object argument = this.arg;
        switch (i) {
            case 0:
                Core core = (Core) argument;
                AppGlobals appHolder = MyApplication.appHolder;
                // Checked on each invoke call. If LinphoneService is not running, the tap does
                // nothing and still returns Unit.
                if (MiscUtils.isServiceRunning(AppGlobals.getContext(), LinphoneService.class)) {
                    core.refreshRegisters();
                }
                return unit;
            case 1:
                ChatFragment chatFragment = (ChatFragment) argument;
                PermissionPrompt permissionPrompt = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt);
                // Trimmed with Kotlin's whitespace rules: "  hi " is sent as "hi", and "   " has
                // length 0, so nothing is sent and the field keeps its text.
                String trim = StringsKt.trim((CharSequence) ((EditText) permissionPrompt.permissionLauncher).getText().toString()).toString();
                if (trim.length() > 0) {
                    // The input is cleared before the request starts, so a repeated invoke finds
                    // an empty field and sends nothing more.
                    PermissionPrompt permissionPrompt2 = chatFragment.binding;
                    Intrinsics.checkNotNull(permissionPrompt2);
                    ((EditText) permissionPrompt2.permissionLauncher).setText("");
                    // Shows the flipper's child at index 1 and starts the animation before execute
                    // is called.
                    PermissionPrompt permissionPrompt3 = chatFragment.binding;
                    Intrinsics.checkNotNull(permissionPrompt3);
                    ((ViewFlipper) permissionPrompt3.items).setDisplayedChild(1);
                    PermissionPrompt permissionPrompt4 = chatFragment.binding;
                    Intrinsics.checkNotNull(permissionPrompt4);
                    ((CustomLottieView) permissionPrompt4.adapter).showAnimation();
                    String chatUrl = ApiUrls.chat;
                    HttpRequest httpRequestTask = HttpRequest.create(chatUrl);
                    httpRequestTask.addField("message", trim);
                    // The fragment's sendCallback receives the outcome, and the trimmed text is
                    // attached as the request's arguments array as well as the "message" field.
                    httpRequestTask.callback = chatFragment.sendCallback;
                    httpRequestTask.arguments = new Object[]{trim};
                    httpRequestTask.execute();
                }
                return unit;
            case 2:
                RefreshableListFragment refreshableListFragment = (RefreshableListFragment) argument;
                ArrayList mutableList = new ArrayList();
                // The name and signature strings describe the fragment's onAcceptClicked method
                // and should change with it if it is renamed or its parameters change.
                return new HistoryListAdapter(mutableList, new ConfirmDialogAction(2, refreshableListFragment, RefreshableListFragment.class, "onAcceptClicked", "onAcceptClicked(ILir/cybevik/operator/model/NewComplaintModel;)V", 0, 0, 0));
            case 3:
                ComplaintsFragment2 complaintsFragment2 = (ComplaintsFragment2) argument;
                ArrayList mutableList2 = new ArrayList();
                // The onItemClicked reference works the same way: its strings name the fragment
                // method that receives a clicked PendingComplaintModel.
                return new ActionRouter(mutableList2, new EventFunctionRef(1, complaintsFragment2, ComplaintsFragment2.class, "onItemClicked", "onItemClicked(Lir/cybevik/operator/model/PendingComplaintModel;)V", 0, 0));
            // arg must be a FragmentActivity. reportFullyDrawn tells Android that startup drawing
            // is finished.
            case 4:
                ((FragmentActivity) argument).reportFullyDrawn();
                return null;
            case 5:
                RefreshableSurveyListFragment refreshableSurveyListFragment = (RefreshableSurveyListFragment) argument;
                ArrayList mutableList3 = new ArrayList();
                return new CallHistoryAdapter(mutableList3, new FragmentBackedInitializer(refreshableSurveyListFragment));
            case 6:
                SurveyListFragment surveyListFragment = (SurveyListFragment) argument;
                ArrayList mutableList4 = new ArrayList();
                // Like case 2, but bound to SurveyListFragment's onAcceptClicked for SurveyModel
                // items, and with a different final constructor flag.
                return new ItemListAdapter2(mutableList4, new ConfirmDialogAction(2, surveyListFragment, SurveyListFragment.class, "onAcceptClicked", "onAcceptClicked(ILir/cybevik/operator/model/SurveyModel;)V", 0, 0, 1));
            // arg must be a StopRefreshAction. Its invoke runs synchronously before Unit is
            // returned.
            default:
                ((StopRefreshAction) argument).invoke();
                return unit;
        }
    }
}
