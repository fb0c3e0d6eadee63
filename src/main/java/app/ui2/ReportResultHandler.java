/*
 * Handles the service report details reply, which arrives as a ServiceModel and a success flag. On
 * failure it does nothing. On success, a status of 4 leads to placing a call to the stored number.
 * Any other status shows a message dialog whose button runs a DelayedCallbackTask built from this
 * handler's ActionHandler and CallOptionDialog. How the call is placed depends on the stored line
 * number setting: with none, it dials directly and deletes the local dispatch record; otherwise,
 * it hands the number to a SubmitTask.
 */
package app.ui2;

import app.submit.SubmitTask;
import app.calloption.CallOptionDialog;
import app.core.AppGlobals;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.ServiceModel;
import app.operator.ui.ActionHandler;
import helpers.PhoneDialer;
import ir.cybevik.operator.app.MyApplication;
import app.support.util.TextUtils2;

public final class ReportResultHandler implements Function2 {
    public final int kind;
    public final String serviceName;
    public final int requestId;
    public final ActionHandler presenter;
    public final CallOptionDialog callback;

    public ReportResultHandler(String str, int i, ActionHandler actionHandler, CallOptionDialog callOptionDialog, int kind) {
        this.kind = kind;
        this.serviceName = str;
        this.requestId = i;
        this.presenter = actionHandler;
        this.callback = callOptionDialog;
    }

    @Override
    public final Object invoke(Object model, Object success) {
        switch (this.kind) {
            case 0: {
                String serviceName = this.serviceName;
                // The unboxing and casts assume the reply is a Boolean and a ServiceModel; any
                // other type throws.
                boolean booleanValue = (Boolean) success;
                ServiceModel receivedService = (ServiceModel) model;
                int requestId = this.requestId;
                if (booleanValue) {
                    // any status other than 4 means the service was cancelled
                    if (receivedService.status == 4) {
                        AppGlobals globals = MyApplication.appGlobals;
                        // An empty line number selects direct dialling; a non-empty one routes the
                        // call through SubmitTask, and in that branch the dispatch record is kept.
                        if (AppGlobals.settings().getLineNumber().length() == 0) {
                            PhoneDialer.dial(serviceName);
                            // The dispatch row for the stored request id is deleted only after the
                            // dial call has been made.
                            AppGlobals.getDatabase().serviceDao().deleteDispatch(requestId);
                        } else {
                            // adds a leading zero to the number
                            String result2 = TextUtils2.addZeroFirst(serviceName);
                            new SubmitTask(result2, 1).execute();
                        }
                    } else {
                        MessageDialog messageDialog = new MessageDialog();
                        messageDialog.message = "این سرویس کنسل شده است، لطفا لیست را بروز رسانی کنید";
                        DelayedCallbackTask task = new DelayedCallbackTask(this.presenter, this.callback, 0);
                        // The confirm button runs a DelayedCallbackTask, which invokes the
                        // ActionHandler with TRUE and closes the CallOptionDialog.
                        messageDialog.confirmAction = new DialogButton(task, "باشه");
                        messageDialog.show();
                    }
                }
                // Unit is returned whether the reply succeeded or not.
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as kind 0; the only difference is the kind given to
                // DelayedCallbackTask, and its two kinds behave alike.
                String serviceName2 = this.serviceName;
                boolean booleanValue2 = (Boolean) success;
                ServiceModel serviceModel2 = (ServiceModel) model;
                int requestId2 = this.requestId;
                if (booleanValue2) {
                    // any status other than 4 means the service was cancelled
                    if (serviceModel2.status == 4) {
                        AppGlobals globals = MyApplication.appGlobals;
                        if (AppGlobals.settings().getLineNumber().length() == 0) {
                            PhoneDialer.dial(serviceName2);
                            AppGlobals.getDatabase().serviceDao().deleteDispatch(requestId2);
                        } else {
                            // adds a leading zero to the number
                            String result3 = TextUtils2.addZeroFirst(serviceName2);
                            new SubmitTask(result3, 1).execute();
                        }
                    } else {
                        MessageDialog messageDialog = new MessageDialog();
                        messageDialog.message = "این سرویس کنسل شده است، لطفا لیست را بروز رسانی کنید";
                        DelayedCallbackTask task = new DelayedCallbackTask(this.presenter, this.callback, 1);
                        messageDialog.confirmAction = new DialogButton(task, "باشه");
                        messageDialog.show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
