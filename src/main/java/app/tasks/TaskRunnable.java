package app.tasks;

import app.badge.MainTask;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

/**
 * Posted to the main handler when a queue request of the support page (enter or leave,
 * fragments.RequestResultCallback) got no reply. Task 12 is the only one posted: it closes the
 * loading dialog and tells the operator the server could not be reached; the queue flag is left
 * as it was.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;

    public TaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        TextUtils2.hideLoading();
        MessageDialog dialog = new MessageDialog();
        // "Error connecting to the server"
        dialog.message = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631";
        // "OK"
        dialog.button = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");
        dialog.show();
    }
}
