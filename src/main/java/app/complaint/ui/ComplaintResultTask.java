package app.complaint.ui;

import android.widget.ViewFlipper;

import app.core.AppGlobals;
import app.support.util.TextUtils2;

import io.sentry.Sentry;

import ir.cybevik.operator.customViews.CustomLottieView;

import org.json.JSONObject;

/**
 * Handles a complaint-screen reply on the main thread (posted by ComplaintRequestCallback). args[0]
 * is the reply body: {success, message}. Kind 0 is the saved complaint result: on success the
 * screen closes with the server's message; kind 1 is the saved payment step: on success the
 * screen moves to the result page (flipper child 2, step 3). A failed reply shows its message and
 * resets the page like a failed request (ComplaintDelayedAction 4 or 6).
 */
public final class ComplaintResultTask implements Runnable {
    public final ComplaintFragment fragment;
    public final Object[] args;
    public final int kind;

    public ComplaintResultTask(ComplaintFragment fragment, Object[] args, int kind) {
        this.fragment = fragment;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ComplaintFragment complaintFragment = this.fragment;
        if (complaintFragment.binding == null) {
            return;
        }
        boolean success;
        String message;
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(this.args[0]));
            success = jSONObject.getBoolean("success");
            message = jSONObject.optString("message", "");
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "ComplaintResultTask class, run method");
            success = false;
            message = "خطا در پردازش پاسخ سرور";
        }
        if (!success) {
            AppGlobals.showSnackbar(complaintFragment.binding.rootView, message, "", 1500L);
            new ComplaintDelayedAction(complaintFragment, this.kind == 0 ? 4 : 6).run();
            return;
        }
        ((CustomLottieView) complaintFragment.binding.animationSecond).hideAnimation();
        if (this.kind == 0) {
            AppGlobals.showSnackbar(complaintFragment.binding.rootView, message, "", 1500L);
            if (complaintFragment.isAdded()) {
                complaintFragment.requireActivity().onBackPressed();
            }
            return;
        }
        complaintFragment.step = 3;
        ((ViewFlipper) complaintFragment.binding.viewFlipperFirst).setDisplayedChild(2);
    }
}
