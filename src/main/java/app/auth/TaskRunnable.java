/*
 * Wraps one of twenty numbered actions, plus a fallback, as a Runnable so it can be posted to a
 * thread or handler and run later. The constructor stores a task number and one payload object.
 * run switches on the number and casts the payload to the type that branch expects, so the pair
 * must match or run throws ClassCastException. Most branches are short completions: ending a
 * screen's loading state, passing FALSE or null to a callback, or nudging a widget to refresh.
 * Others show a crash-reporting toast, clear old crash reports, replace a fragment, or advance the
 * call engine once.
 */
package app.auth;

import responses.ResponseCallback;

import app.badge.DialogHelper;

import app.complaint.ReportSenderService;

import toggles.CheckedChangeListener2;

import sheet.SheetHolder;

import app.operator.ui2.ReportUiObserver;

import app.rewards.HomeFragment;

import app.support.AddressListCallback;
import app.support.ApiRequests;

import app.survey.ui.SurveyQuestionFragment;

import app.viewmodel.ActionLambda;

import app.util.CallbackAdapter;

import survey.SurveyCallback;

import config.ReportData;

import crash.DebuggerToast;

import drag.DragHelper;

import app.operator.ui.OperatorClickListener;

import logging.ReportLog;

import voip.ServiceHolder;

import io.sentry.E0_2;
import io.sentry.j0_2;

import L3.h_2;

import fields.PickerController;
import fields.InputController;

import android.support.v4.media.session.a_2;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import io.sentry.hints.e_2;

import ir.cybevik.operator.customViews.CustomLottieView;
import ir.cybevik.operator.services.LinphoneService;

import java.io.File;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import org.acra.ACRA;
import org.linphone.core.Core;

// Runs one of several small tasks, selected by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 19, including negatives, falls to the
     * default branch, which treats payload as a ResponseCallback.
     */
    public final int taskId;
    /**
     * Its runtime type must be the one the chosen branch casts to. Branch 6 is the only one that
     * checks for null; the others dereference the payload directly.
     */
    public final Object payload;

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                // Ends the verification screen's loading state by returning its flipper to child 0
                // and stopping the animation.
                PhoneVerifyFragment this$0 = (PhoneVerifyFragment) payload;
                h_2.e("this$0", this$0);
                ((ViewFlipper) this$0.getBinding().flipper).setDisplayedChild(0);
                ((CustomLottieView) this$0.getBinding().lottie).hideAnimation();
                break;
            }
            case 1: {
                // Decides whether the question needs a more/less toggle. The text counts as cut
                // off if it spans more than 4 lines or its last line reports ellipsized
                // characters; for example, 3 lines whose last line has 5 ellipsized characters
                // counts as cut off. While getLayout is null the line count alone decides, and an
                // exception from getEllipsisCount leaves the flag false. A 150-character hint on 3
                // uncut lines hides the toggle; a 200-character hint shows it.
                SurveyQuestionFragment this$0 = (SurveyQuestionFragment) payload;
                int lineCount = ((TextView) this$0.getBinding().questionText).getLineCount();
                Layout layout = ((TextView) this$0.getBinding().questionText).getLayout();
                boolean hasEllipsis = lineCount > 4;
                if (!hasEllipsis && layout != null && lineCount > 0) {
                    try {
                        int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                        hasEllipsis = ellipsisCount > 0;
                    } catch (Exception ignored) {
                    }
                }
                // The toggle is shown only for cut-off or long text
                if (!hasEllipsis && this$0.questionHint.length() <= 180) {
                    ((TextView) this$0.getBinding().moreToggle).setVisibility(View.GONE);
                } else {
                    ((TextView) this$0.getBinding().moreToggle).setVisibility(View.VISIBLE);
                    ((TextView) this$0.getBinding().moreToggle).setOnClickListener(new OperatorClickListener(29, this$0));
                }
                break;
            }
            // Reports failure to the callback together with a fixed error message string.
            case 2:
                ((ActionLambda) payload).respond(Boolean.FALSE, "خطا در اتصال به سرور");
                break;
            case 3:
                ((DialogHelper) payload).invoke(Boolean.FALSE);
                break;
            case 4:
                ((SurveyCallback) payload).invoke(null);
                break;
            case 5: {
                // Shows a warning toast from a worker thread. Looper.prepare gives this thread the
                // message queue Toast needs, and Looper.loop then blocks while running it. This
                // branch therefore does not return until that looper quits and needs a thread of
                // its own; prepare throws if the thread already has a looper.
                DebuggerToast sender = (DebuggerToast) payload;
                sender.getClass();
                Looper.prepare();
                try {
                    Toast toast = Toast.makeText(sender.application, "Warning: Acra may behave differently with a debugger attached", 1);
                    toast.show();
                } catch (RuntimeException e) {
                    // A failure to show the toast is only logged, and the loop is still entered
                    // afterwards.
                    ReportLog log = ACRA.log;
                    String tag = ACRA.LOG_TAG;
                    ((e_2) log).getClass();
                    Log.w(tag, "Could not send crash Toast", e);
                }
                Looper.loop();
                break;
            }
            case 6: {
                // A null array is skipped; otherwise each file is passed on in array order.
                File[] files = (File[]) payload;
                if (files != null) {
                    for (File file : files) {
                        a_2.j(file);
                    }
                }
                break;
            }
            case 7: {
                // The flush timeout, in milliseconds, is read from the payload and passed on
                // unchanged.
                final long flushTimeoutMillis = ((E0_2) payload).getFlushTimeoutMillis();
                j0_2.c().d(flushTimeoutMillis);
                break;
            }
            case 8: {
                // Clears the hidden flag first. If the drag helper reports it is still settling,
                // settle is called again toward the saved state. Otherwise the behavior is moved
                // to the saved state only when the checked field equals 2.
                SheetHolder sheetHolder = (SheetHolder) payload;
                sheetHolder.hidden = false;
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) sheetHolder.sheet;
                DragHelper dragHelper = sheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetHolder.settle(sheetHolder.state);
                } else if (sheetBehavior.h == 2) {
                    sheetBehavior.w(sheetHolder.state);
                }
                break;
            }
            case 9: {
                // Same ending as branch 0, except that the home screen's flipper goes to child 2.
                HomeFragment this$0 = (HomeFragment) payload;
                h_2.e("this$0", this$0);
                ((ViewFlipper) this$0.getBinding().flipper).setDisplayedChild(2);
                ((CustomLottieView) this$0.getBinding().lottie).hideAnimation();
                break;
            }
            case 10: {
                final Slider slider = (Slider) payload;
                // An index of -1 leaves no thumb active, and invalidate schedules a redraw so the
                // change is shown.
                slider.setActiveThumbIndex(-1);
                slider.invalidate();
                break;
            }
            case 11:
                ((PickerController) payload).updateState(true);
                break;
            case 12: {
                // Samples whether the dropdown is showing now, lets updatePopup act on that value,
                // and only then stores it in popupShowing.
                final InputController controller = (InputController) payload;
                boolean showing = controller.autoCompleteView.isPopupShowing();
                controller.updatePopup(showing);
                controller.popupShowing = showing;
                break;
            }
            case 13:
                ((TextInputLayout) payload).f.requestLayout();
                break;
            case 14: {
                // The core may be null, and then nothing happens. Otherwise each run performs one
                // iterate pass of the call engine.
                Core core = ((LinphoneService) ((ServiceHolder) payload).service).core;
                if (core != null) {
                    core.iterate();
                }
                break;
            }
            case 15: {
                // Deletes stored crash reports when the app's version number has grown since the
                // last recorded run, and only if reporting is enabled. An empty prefsName selects
                // the default shared preferences; any other name opens the preferences file of
                // that name. For example, a stored acra.lastVersionNr of 12 and a versionCode of
                // 13 clear both report groups and store 13, while an equal or lower version
                // changes nothing. If package info cannot be read, the version counts as 0, which
                // never exceeds a stored value of 0 or more.
                final ReportSenderService service = (ReportSenderService) payload;
                ReportData reportData = (ReportData) service.config;
                if (reportData.enabled) {
                    final CallbackAdapter callback = (CallbackAdapter) service.reports;
                    Application app = (Application) service.application;
                    SharedPreferences prefs = "".equals(reportData.prefsName) ? PreferenceManager.getDefaultSharedPreferences(app) : app.getSharedPreferences(reportData.prefsName, 0);
                    int lastVersionNr = prefs.getInt("acra.lastVersionNr", 0);
                    PackageInfo packageInfo = null;
                    PackageManager pm = app.getPackageManager();
                    if (pm != null) {
                        try {
                            packageInfo = pm.getPackageInfo(app.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e2) {
                            ReportLog log = ACRA.log;
                            String tag = ACRA.LOG_TAG;
                            String message = "Failed to find PackageInfo for current App : " + app.getPackageName();
                            ((e_2) log).getClass();
                            Log.w(tag, message);
                        } catch (Exception ignored) {
                        }
                    }
                    int versionCode = packageInfo == null ? 0 : packageInfo.versionCode;
                    if (versionCode > lastVersionNr) {
                        // Both report groups selected by the boolean are cleared before the new
                        // version number is written.
                        callback.deleteReports(true);
                        callback.deleteReports(false);
                        prefs.edit().putInt("acra.lastVersionNr", versionCode).apply();
                    }
                }
                break;
            }
            case 16: {
                // Replaces the fragment in a container using the fields of ApiRequests.instance;
                // the payload is read only for the log message when instance has no fragment. With
                // the back stack enabled, the transaction is added unnamed after the same
                // permission check that addToBackStack performs. All four animations are set to
                // none.
                ApiRequests requests = (ApiRequests) payload;
                ApiRequests.instance.getClass();
                if (ApiRequests.instance.fragment != null) {
                    FragmentManager fragmentManager = ApiRequests.instance.fragmentManager;
                    fragmentManager.getClass();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    if (ApiRequests.instance.backStackEnabled) {
                        if (!transaction.mAllowAddToBackStack) {
                            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                        transaction.mAddToBackStack = true;
                        transaction.mName = null;
                    }
                    ApiRequests.instance.getClass();
                    ApiRequests.instance.getClass();
                    ApiRequests.instance.getClass();
                    ApiRequests.instance.getClass();
                    transaction.mEnterAnim = 0;
                    transaction.mExitAnim = 0;
                    transaction.mPopEnterAnim = 0;
                    transaction.mPopExitAnim = 0;
                    transaction.replace(ApiRequests.instance.containerId, ApiRequests.instance.fragment, ApiRequests.instance.tag);
                    transaction.d(true);
                } else {
                    Log.e("b", "can't replace " + requests.tag + " to " + requests.containerId);
                }
                break;
            }
            case 17:
                ((AddressListCallback) payload).onComplete();
                break;
            case 18: {
                CheckedChangeListener2 listener = (CheckedChangeListener2) payload;
                h_2.e("this$0", listener);
                listener.onChecked();
                break;
            }
            case 19:
                ((ReportUiObserver) payload).invoke(Boolean.FALSE);
                break;
            default: {
                // Fallback for every other taskId: hands the response callback a null result
                // together with FALSE.
                ResponseCallback onResponse = (ResponseCallback) payload;
                h_2.e("$onResponse", onResponse);
                onResponse.onResult(null, Boolean.FALSE);
            }
        }
    }

    /**
     * Builds a task fixed to branch 17, so running it calls the callback's onComplete.
     */
    public TaskRunnable(AddressListCallback callback, Exception e) {
        this.taskId = 17;
        this.payload = callback;
    }
}
