package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.dialog2.RecentCallsDialogBinding;
import app.operator.ui.OperatorClickListener;
import app.view.ViewUtils;
import app.window.WindowUtils;
import io.sentry.Sentry;
import kotlin.jvm.internal.Intrinsics;
import net.melsatia.HttpRequest;

/**
 * The recent operator calls dialog ("RecentOperatorCallsDialog" in the logs): the answered calls
 * of the last days to or from a customer's numbers. The reply goes to ResultDispatcher tag 11,
 * which posts ApiResponseTask 20 to fill the list (outgoingCalls picks the dst or src column).
 * The close button is OperatorClickListener 17.
 */
public final class RecentCallsBinding {
    public Dialog dialog;
    public RecentCallsDialogBinding binding;
    /** True lists the calls made to the customer, false the calls received from them. */
    public boolean outgoingCalls;
    public final ResultDispatcher listener = new ResultDispatcher(11, this);

    public RecentCallsBinding() {
    }

    /** Throws until showCallOptions has built the dialog. */
    public final RecentCallsDialogBinding getBinding() {
        RecentCallsDialogBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Throws until showCallOptions has built the dialog. */
    public final Dialog getDialog() {
        Dialog current = this.dialog;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /** Closes the dialog; a failure is only reported. */
    public final void dismissDialog() {
        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
        }
    }

    /**
     * Opens the dialog on its loading page and asks the server for the recent calls of tell and
     * mobile. Nothing is shown while the activity is finishing.
     */
    public final void showCallOptions(String tell, String mobile, int callType, boolean outgoingCalls) {
        Activity activity = AppGlobals.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.outgoingCalls = outgoingCalls;
        this.dialog = new Dialog(activity);
        Window window = getDialog().getWindow();
        if (window != null) {
            // FEATURE_NO_TITLE must be requested before setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        this.binding = RecentCallsDialogBinding.inflate(LayoutInflater.from(getDialog().getContext()));
        getDialog().setContentView(getBinding().root);
        if (window != null) {
            ViewUtils.prepareDecorView(window.getDecorView());
            WindowUtils.setBackgroundColor(0, window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 17;
            attributes.dimAmount = 0.9f;
            attributes.width = -1;
            window.setAttributes(attributes);
        }
        getDialog().setCancelable(true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getDialog().getContext()));
        getBinding().closeButton.setOnClickListener(new OperatorClickListener(17, this));
        getBinding().viewFlipper.setDisplayedChild(0);
        getBinding().lottie.showAnimation();
        HttpRequest request = HttpRequest.create(ApiUrls.reportCall);
        request.addParam("tell", tell);
        request.addParam("mobile", mobile);
        request.addParam("type", callType);
        request.addParam("outgoing", outgoingCalls);
        request.callback = listener;
        request.send();
        getDialog().show();
    }
}
