package app.task;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.auth.PhoneVerifyFragment;
import app.badge.DialogHelper;
import app.operator.ui.OperatorClickListener;
import app.operator.ui2.ReportUiObserver;
import app.rewards.HomeFragment;
import app.support.AddressListCallback;
import app.survey.ui.SurveyQuestionFragment;
import app.viewmodel.ActionLambda;

import ir.cybevik.operator.customViews.CustomLottieView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import survey.SurveyCallback;

/**
 * Small tasks posted to the main handler, mostly after a failed request, selected by taskId. This is
 * the app part of the R8-merged app.auth.TaskRunnable (which also holds ACRA, Sentry and Material
 * internals); only the task ids something posts are here. (Task 18, posted only by the R8-merged
 * app.fragments.RecyclerAdapterBridge with an unidentified payload, is left there.)
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value without its own case falls through to the default
     * branch.
     */
    public final int taskId;
    /**
     * Its type must match the taskId chosen; a mismatch throws ClassCastException when run() casts
     * it.
     */
    public final Object payload;

    public TaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Always builds task 17, which calls onComplete on the callback.
     */
    public TaskRunnable(AddressListCallback callback, Exception e) {
        this.taskId = 17;
        this.payload = callback;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                // The phone-number request failed: show the button again and stop the loader.
                PhoneVerifyFragment this$0 = (PhoneVerifyFragment) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ViewFlipper) this$0.getBinding().viewFlipper).setDisplayedChild(0);
                ((CustomLottieView) this$0.getBinding().animationView).hideAnimation();
                break;
            }
            case 1: {
                SurveyQuestionFragment this$0 = (SurveyQuestionFragment) payload;
                int lineCount = ((TextView) this$0.getBinding().topRightCorner).getLineCount();
                Layout layout = ((TextView) this$0.getBinding().topRightCorner).getLayout();
                // Text longer than four lines counts as overflowing without checking the layout.
                boolean hasEllipsis = lineCount > 4;
                // With four lines or fewer, overflow is detected from ellipsis on the last line.
                // Any exception from the layout leaves the flag false.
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
            case 2:
                ((ActionLambda) payload).invoke(Boolean.FALSE, "خطا در اتصال به سرور");
                break;
            case 3:
                ((DialogHelper) payload).invoke(Boolean.FALSE);
                break;
            case 4:
                ((SurveyCallback) payload).invoke(null);
                break;
            case 9: {
                // The reward plans failed to load: show the error page and stop the loader.
                HomeFragment this$0 = (HomeFragment) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ViewFlipper) this$0.getBinding().flipper).setDisplayedChild(2);
                ((CustomLottieView) this$0.getBinding().lottie).hideAnimation();
                break;
            }
            case 17:
                ((AddressListCallback) payload).onComplete();
                break;
            case 19:
                ((ReportUiObserver) payload).invoke(Boolean.FALSE);
                break;
            // Any other taskId (20 is posted) reports a failed result with no value.
            default: {
                Function2 onResponse = (Function2) payload;
                Intrinsics.checkNotNullParameter(onResponse, "$onResponse");
                onResponse.invoke(null, Boolean.FALSE);
            }
        }
    }
}
