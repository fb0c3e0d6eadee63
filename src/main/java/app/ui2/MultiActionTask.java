/*
 * Runnable that runs one of four actions, chosen by mode. It takes an untyped target and payload,
 * casts them to the types that mode expects, and uses them together with an integer position.
 * Modes 0 and 1 show a progress indicator and send a request to an ApiUrls endpoint, routing the
 * result to a ResultDispatcher taken from the target. Modes 2 and 3 forward an action to a list
 * view model. A target or payload of the wrong type for the mode fails with ClassCastException,
 * and a mode outside 0 to 3 does nothing.
 */
package app.ui2;

import ir.cybevik.operator.app.MyApplication;

import app.badge.ResultDispatcher;
import app.complaint.ReasonCancelTable;
import app.complaint.actions.ComplaintItemAction;
import app.core.ApiUrls;
import app.entries.RegistrationDialog;
import app.model.NewComplaintModel;
import app.model.ServiceModel;
import app.model.ServiceRequest;
import app.operator.ui.ItemListAdapter2;
import uistate.OpenPoolAction;
import app.survey.ui.SurveyListFragment;
import app.support.util.TextUtils2;
import app.ui.main.RefreshableListFragment;
import app.viewmodel.ComplaintListViewModel;
import net.melsatia.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several actions chosen by mode, on a target object with a payload and a position.
 */
public final class MultiActionTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    /**
     * The meaning depends on mode: it is a service id in mode 0, an index into the cancel reasons
     * in mode 1, and a list position in modes 2 and 3.
     */
    public final int position;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                RegistrationDialog registrationDialog = (RegistrationDialog) this.target;
                String description = (String) this.payload;
                Intrinsics.checkNotNullParameter(description, "$description");
                TextUtils2.showProgress("");
                String mistakeUrl = ApiUrls.mistakeV1;
                HttpRequest methodRequest2 = HttpRequest.create(mistakeUrl);
                // In this mode position carries the service id, while the report type comes from
                // the dialog's index field.
                methodRequest2.putInt("serviceId", this.position);
                methodRequest2.putString("voipId", "0");
                methodRequest2.putInt("type", registrationDialog.index);
                methodRequest2.putString("description", description);
                // The callback is assigned before send, so the server response reaches the
                // dialog's listener, which must be a ResultDispatcher.
                methodRequest2.callback = (ResultDispatcher) registrationDialog.listener;
                methodRequest2.send();
                return;
            case 1:
                ChoiceDialogController dialogController = (ChoiceDialogController) this.target;
                ServiceModel serviceModel = (ServiceModel) this.payload;
                // position indexes the reasons loaded for the service's typeId, so it must follow
                // the order of the list the user picked from. For example, position 2 picks the
                // third reason, and that reason's id is sent as reasonCancelId. The database
                // lookup runs on the calling thread, and a position past the end of the list
                // throws.
                int reasonId = ((ReasonCancelTable) MyApplication.database.reasonCancelDao().loadReasons(serviceModel.typeId).get(this.position)).id;
                TextUtils2.showProgress("");
                String cancelUrl = ApiUrls.serviceCancel;
                HttpRequest methodRequest = HttpRequest.create(cancelUrl);
                // The service id comes from the controller, not from the ServiceModel payload,
                // which is used only for its typeId.
                methodRequest.putInt("serviceId", dialogController.index);
                methodRequest.putInt("reasonCancelId", reasonId);
                methodRequest.callback = (ResultDispatcher) dialogController.helper;
                methodRequest.send();
                return;
            case 2:
                RefreshableListFragment refreshableListFragment = (RefreshableListFragment) this.target;
                NewComplaintModel newComplaintModel = (NewComplaintModel) this.payload;
                Intrinsics.checkNotNullParameter(refreshableListFragment, "this$0");
                Intrinsics.checkNotNullParameter(newComplaintModel, "$model");
                ((ComplaintListViewModel) refreshableListFragment.viewModel.getValue()).onAction(new ComplaintItemAction(newComplaintModel.id, this.position));
                return;
            case 3:
                SurveyListFragment surveyListFragment = (SurveyListFragment) this.target;
                ServiceRequest serviceRequest = (ServiceRequest) this.payload;
                Intrinsics.checkNotNullParameter(surveyListFragment, "this$0");
                Intrinsics.checkNotNullParameter(serviceRequest, "$survey");
                ItemListAdapter2 adapter = surveyListFragment.getAdapter();
                int selected = this.position;
                // The row is added to the adapter's selected positions and redrawn before the view
                // model is told, so the selection shows immediately.
                adapter.selectedPositions.add(selected);
                adapter.notifyItemChanged(selected);
                surveyListFragment.getViewModel().onAction(new OpenPoolAction(serviceRequest.id, selected));
                return;
        }
    }

    /**
     * Both constructors store the same four fields and differ only in parameter order.
     * ServiceCancelItemClickListener calls the one below with target, payload, position, mode.
     */
    public MultiActionTask(Object target, int position, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    public MultiActionTask(Object target, Object payload, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
