package app.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.complaints.ResponseTask;
import app.core.AppGlobals;

import io.sentry.Sentry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.melsatia.CallbackRunnable;
import net.melsatia.HttpCallback;

import org.json.JSONObject;

/**
 * The reply handler of a support message (SupportDataFormatter.sendSupportMessage, POST
 * ApiUrls.chat). Work is posted to the app handler because it touches views. A successful reply
 * shows the server message on the view and runs onSent; a refused reply or a failed request goes to
 * complaints/ResponseTask 24, which shows "error sending message" on the view and hands the same
 * text to onError. (Guess: the handler itself is missing from the tree.)
 */
public final class SupportCallback extends HttpCallback {
    public final String message;
    public final Function0 onSent;
    public final FragmentActivity activity;
    public final View view;
    public final Function1 onError;

    public SupportCallback(String message, Function0 onSent, FragmentActivity activity, View view, Function1 onError) {
        this.message = message;
        this.onSent = onSent;
        this.activity = activity;
        this.view = view;
        this.onError = onError;
    }

    @Override
    public void logEvent(CallbackRunnable runnable, Object... args) {
        AppGlobals.getHandler().post(() -> {
            try {
                JSONObject json = new JSONObject(String.valueOf(args[0]));
                if (json.getBoolean("success")) {
                    AppGlobals.showSnackbar(view, json.getString("message"), "", 2000L);
                    onSent.invoke();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Sentry.captureException(e);
            }
            new ResponseTask(24, view, onError).run();
        });
    }

    @Override
    public void onFailure(CallbackRunnable runnable, Exception e) {
        AppGlobals.getHandler().post(new ResponseTask(24, view, onError));
    }
}
