/*
 * Shows a request's error message in a dialog whose positive button sends the request again. A
 * mode-0 instance can run on any thread and posts a mode-1 copy of itself to the main handler.
 * That copy builds and shows the dialog unless the request has been cancelled by then.
 */
package net.melsatia;


import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import ir.cybevik.operator.app.MyApplication;

import app.support.util.TextUtils2;

public final class ErrorDisplayRunnable implements Runnable {
    public final int mode;
    public final HttpRequest callback;
    public final String message;

    public ErrorDisplayRunnable(HttpRequest request, String s, int mode) {
        this.mode = mode;
        this.callback = request;
        this.message = s;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String message = this.message;
        HttpRequest request = this.callback;
        switch (mode) {
            case 0:
                // Re-post on the main thread to show the dialog there
                try {
                    MyApplication.mainHandler.post(new ErrorDisplayRunnable(request, message, 1));
                } catch (Exception e) {
                    // If posting throws, the error is printed and logged and no dialog appears.
                    e.printStackTrace();
                    TextUtils2.logError(e, "RequestHelper class, showError method ");
                }
                return;
            default:
                // The cancelled flag is read on the main thread when the dialog would show, so a
                // request cancelled after the error was reported shows nothing.
                if (!request.cancelled) {
                    MessageDialog dialog = new MessageDialog();
                    dialog.setMessage(message);
                    // The negative button only closes the dialog (RetryDialogCloseAction).
                    RetryDialogCloseAction closeTask = new RetryDialogCloseAction();
                    dialog.negativeButton = new DialogButton(closeTask, "\u0628\u0633\u062a\u0646");
                    // The positive button's CallbackRunnable calls send() again on this same
                    // request.
                    CallbackRunnable retryTask = new CallbackRunnable(request, 1);
                    dialog.positiveButton = new DialogButton(retryTask, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
                    dialog.show();
                }
                return;
        }
    }
}
