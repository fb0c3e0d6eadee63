/*
 * Handles the server reply to a queue activation request (mode 0) or deactivation request (any
 * other mode), parsing args[0] as JSON with a boolean "success" and a string "message". On success
 * it stores the queue-active flag in preferences, shows a snackbar on the page root and calls
 * page.refreshStatus(). The activation path also starts the service first if it is not already
 * running. On failure it shows a MessageDialog with the server message and a retry button that
 * runs a FragmentActionTask with the same mode, which resends the same request.
 * RequestResultCallback posts these tasks to the AppGlobals handler.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.widget.LinearLayout;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.SupportPageBinding;
import app.support.util.LoadingHelper;
import app.support.util.MiscUtils;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.services.LinphoneService;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import startup.ServiceStarter;

public final class ActivationResponseTask implements Runnable {
    /**
     * 0 selects the activation branch; every other value selects deactivation.
     */
    public final int mode;
    /**
     * Varargs from the HTTP callback. Only args[0] is read, and its toString() must be JSON text;
     * otherwise the JSONObject constructor throws into the catch block.
     */
    public final Object[] args;
    public final SupportPage page;

    public ActivationResponseTask(Object[] args, SupportPage page, int mode) {
        this.mode = mode;
        this.args = args;
        this.page = page;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SupportPage page = this.page;
        Object[] args = this.args;
        switch (mode) {
            case 0:
                try {
                    // The loader shown here is hidden both at the end of the normal path and in
                    // the catch block, so a thrown error does not leave it visible.
                    LoadingHelper.showLoading();
                    JSONObject object = new JSONObject(args[0].toString());
                    // getBoolean and getString throw JSONException when a key is missing, so a
                    // reply without either key goes to the catch block and no dialog appears.
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    if (success) {
                        AppGlobals companion = MyApplication.Companion;
                        // The service is started only when the running check fails, so an
                        // activation while it is already running leaves it alone.
                        if (!MiscUtils.isServiceRunning(AppGlobals.getContext(), LinphoneService.class)) {
                            new ServiceStarter((byte) 0, 2).start(new ServiceStartListener());
                        }
                        AppPreferences preferences = AppGlobals.getPreferences();
                        SharedPreferences.Editor editor = preferences.editor;
                        // commit() writes synchronously, unlike apply(), so the flag is stored
                        // before the snackbar and the status refresh run.
                        editor.putBoolean(preferences.queueActiveKey, true);
                        editor.commit();
                        SupportPageBinding binding = page.binding;
                        // A null binding means the page's view is not set up; the thrown
                        // UninitializedPropertyAccessException is a RuntimeException, so the catch
                        // block logs it and hides the loader.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = (LinearLayout) binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        AppGlobals.showSnackbar(root,
                                "\u0634\u0645\u0627 \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0635\u0641 \u0634\u062f\u06cc\u062f",
                                "\u0641\u0647\u0645\u06cc\u062f\u0645", 0L);
                        // Runs after the preference write, so the page refreshes with the flag
                        // already true.
                        page.refreshStatus();
                    } else {
                        MessageDialog dialog = new MessageDialog();
                        Intrinsics.checkNotNull(message);
                        dialog.message = message;
                        // Mode 0 makes the retry button call page.setActivate() again. The cancel
                        // button carries no action.
                        FragmentActionTask retry = new FragmentActionTask(page, 0);
                        dialog.confirmButton = new DialogButton(retry, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                        dialog.cancelButton = new DialogButton(null,
                                "\u0628\u0639\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u06cc\u06a9\u0646\u0645");
                        dialog.show();
                    }
                    LoadingHelper.hideLoading();
                } catch (Exception exception) {
                    // Any parse or UI error is hidden from the user: the loader is dismissed, then
                    // the error is printed, reported to Sentry and logged with a label for the
                    // activation path.
                    LoadingHelper.hideLoading();
                    exception.printStackTrace();
                    Sentry.captureException(exception);
                    LoadingHelper.logError(exception, " SupportActivity class, setActivate method ");
                }
                return;
            // Mirrors case 0 for deactivation, with three differences: it stores false for the
            // queue flag, does not touch the service, and its retry task uses mode 1, which calls
            // setDeActivate().
            default:
                try {
                    LoadingHelper.showLoading();
                    JSONObject object = new JSONObject(args[0].toString());
                    boolean success = object.getBoolean("success");
                    String message = object.getString("message");
                    if (success) {
                        AppGlobals companion = MyApplication.Companion;
                        AppPreferences preferences = AppGlobals.getPreferences();
                        SharedPreferences.Editor editor = preferences.editor;
                        editor.putBoolean(preferences.queueActiveKey, false);
                        editor.commit();
                        SupportPageBinding binding = page.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = (LinearLayout) binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        AppGlobals.showSnackbar(root,
                                "\u0634\u0645\u0627 \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0632 \u0635\u0641 \u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f",
                                "\u0641\u0647\u0645\u06cc\u062f\u0645", 0L);
                        page.refreshStatus();
                    } else {
                        MessageDialog dialog = new MessageDialog();
                        Intrinsics.checkNotNull(message);
                        dialog.message = message;
                        FragmentActionTask retry = new FragmentActionTask(page, 1);
                        dialog.confirmButton = new DialogButton(retry, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                        dialog.cancelButton = new DialogButton(null,
                                "\u0628\u0639\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u06cc\u06a9\u0646\u0645");
                        dialog.show();
                    }
                    LoadingHelper.hideLoading();
                } catch (Exception exception) {
                    // Same error handling as case 0, except the loader is hidden after reporting
                    // and the log label names the deactivation path.
                    exception.printStackTrace();
                    Sentry.captureException(exception);
                    LoadingHelper.hideLoading();
                    LoadingHelper.logError(exception, "SupportActivity class, setDeActivate method ");
                }
                return;
        }
    }
}
