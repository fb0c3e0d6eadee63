/*
 * Passes its integer argument to the dialog helper, then dismisses the failure dialog and returns
 * Unit.
 */
package app.ui2;

import app.badge.DialogHelper;
import app.complaint.ServiceFailureDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    public final DialogHelper dialogHelper;
    public final ServiceFailureDialog failureDialog;

    public ActionCallback(DialogHelper dialogHelper, ServiceFailureDialog failureDialog) {
        this.dialogHelper = dialogHelper;
        this.failureDialog = failureDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        dialogHelper.invoke((Integer) obj);
        this.failureDialog.dismiss2();
        return Unit.INSTANCE;
    }
}
