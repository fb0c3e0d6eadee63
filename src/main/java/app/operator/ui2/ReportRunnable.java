/*
 * Runs one of three service-detail steps, chosen by action. Action 0 shows a loading message and
 * sends a request to ApiUrls.serviceReportDetails with the service ID, the customer ID and a 0 as
 * positional parameters. It hands the reply to a RequestCallback wrapped around an ActionFunction
 * of the fragment. Action 1 only refreshes the view model; any other action hides the loading
 * indicator, refreshes and goes back through the app-wide activity.
 */
package app.operator.ui2;

import app.operator.ui.ActionFunction;

import app.complaint.DispatchingTable;

import app.core.AppGlobals;
import app.core.ApiUrls;

import app.rewards.RequestCallback;

import app.support.util.TextUtils2;

import ir.cybevik.operator.app.MyApplication;

import net.melsatia.HttpRequest;

public final class ReportRunnable implements Runnable {
    public final int action;
    public final ServiceDetailFragment owner;

    public ReportRunnable(ServiceDetailFragment serviceDetailFragment, int i) {
        this.action = i;
        this.owner = serviceDetailFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ServiceDetailFragment serviceDetailFragment = this.owner;
        switch (i) {
            case 0:
                TextUtils2.showLoading("درحال کنسل سرویس");
                DispatchingTable dispatchingTable = serviceDetailFragment.serviceInfo;
                int serviceId = dispatchingTable.serviceId;
                int fillFlag = dispatchingTable.customerId;
                ActionFunction actionFunction = new ActionFunction(3, serviceDetailFragment);
                String reportDetailsUrl = ApiUrls.serviceReportDetails;
                HttpRequest request = HttpRequest.create(reportDetailsUrl);
                request.addParam(String.valueOf(serviceId));
                request.addParam(String.valueOf(fillFlag));
                // The third parameter is always the literal 0, after serviceId and the value held
                // in fillFlag; the parameters carry no names, so their order matters.
                request.addParam(String.valueOf(0));
                request.callback = new RequestCallback(5, actionFunction);
                request.send();
                break;
            case 1:
                serviceDetailFragment.getViewModel().refresh();
                break;
            default:
                TextUtils2.hideLoading();
                serviceDetailFragment.getViewModel().refresh();
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getActivity().onBackPressed();
                break;
        }
    }
}
