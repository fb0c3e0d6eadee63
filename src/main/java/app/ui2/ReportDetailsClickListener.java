/*
 * Click handler that asks the server for the details of one service report and hands the reply to
 * a ReportResultHandler of the same kind. The request carries the report id, type and status as
 * three parameters. The owning CallOptionDialog is closed as soon as the request is sent, not when
 * the reply arrives. The same dialog is also passed to the result handler for its later use.
 */
package app.ui2;

import android.view.View;

import app.calloption.CallOptionDialog;
import app.core.ApiUrls;
import app.operator.ui.ActionHandler;
import app.rewards.RequestCallback;
import net.melsatia.HttpRequest;

public final class ReportDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final int reportId;
    public final int reportType;
    public final int reportStatus;
    public final CallOptionDialog dialog;
    public final String serviceName;
    public final ActionHandler actionHandler;

    public ReportDetailsClickListener(int reportId, int i, int i2, CallOptionDialog callOptionDialog, String serviceName, ActionHandler actionHandler, int kind) {
        this.kind = kind;
        this.reportId = reportId;
        this.reportType = i;
        this.reportStatus = i2;
        this.dialog = callOptionDialog;
        this.serviceName = serviceName;
        this.actionHandler = actionHandler;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ReportResultHandler resultHandler = new ReportResultHandler(this.serviceName, this.reportId, this.actionHandler, this.dialog, 0);
                String baseUrl = ApiUrls.serviceReportDetails;
                HttpRequest request = HttpRequest.create(baseUrl);
                // Parameters are added in this order as decimal strings; for id 12, type 3 and
                // status 4, the request gets "12", "3", "4".
                request.addParam(this.reportId + "");
                request.addParam(this.reportType + "");
                request.addParam(this.reportStatus + "");
                request.callback = new RequestCallback(5, resultHandler);
                request.send();
                this.dialog.closeDialog();
                return;
            }
            default: {
                // Identical to kind 0 apart from the kind passed to the result handler.
                ReportResultHandler resultHandler1 = new ReportResultHandler(this.serviceName, this.reportId, this.actionHandler, this.dialog, 1);
                String baseUrl = ApiUrls.serviceReportDetails;
                HttpRequest request = HttpRequest.create(baseUrl);
                request.addParam(this.reportId + "");
                request.addParam(this.reportType + "");
                request.addParam(this.reportStatus + "");
                request.callback = new RequestCallback(5, resultHandler1);
                request.send();
                this.dialog.closeDialog();
                return;
            }
        }
    }
}
