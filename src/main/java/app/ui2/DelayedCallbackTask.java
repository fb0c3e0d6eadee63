/*
 * Runnable that reports TRUE to an ActionHandler and then closes a CallOptionDialog;
 * ReportResultHandler installs it as the confirm action of its message dialog.
 */
package app.ui2;

import app.calloption.CallOptionDialog;
import app.operator.ui.ActionHandler;

public final class DelayedCallbackTask implements Runnable {
    public final int kind;
    public final ActionHandler presenter;
    public final CallOptionDialog dialog;

    public DelayedCallbackTask(ActionHandler actionHandler, CallOptionDialog callOptionDialog, int kind) {
        this.kind = kind;
        this.presenter = actionHandler;
        this.dialog = callOptionDialog;
    }

    @Override
    public final void run() {
        // Both kinds run the same two steps, and the handler is always invoked before the dialog
        // is closed.
        switch (this.kind) {
            case 0:
                this.presenter.invoke(Boolean.TRUE);
                this.dialog.closeDialog();
                return;
            default:
                this.presenter.invoke(Boolean.TRUE);
                this.dialog.closeDialog();
                return;
        }
    }
}
