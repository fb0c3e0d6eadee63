package app.complaints;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.MainTask;
import app.model.ServiceModel;
import app.search.ServiceSearchFragment;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Told the report details of the first searched service (ResponseTask kind 8 sends the request
 * through app.rewards.RequestCallback 5, whose reply reaches this through ResponseTask's default
 * kind): a success marks the service confirmed in the fragment's list and refreshes the list; a
 * failure shows "an error happened, try again shortly". The same job as
 * app.callstate.ServiceReportUpdateCallback does for DriverRequestFragment; the action is kept but
 * does not change the work.
 */
public final class SearchCallback implements Function2 {
    public final ServiceSearchFragment fragment;
    public final int action;

    public SearchCallback(ServiceSearchFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceModel serviceModel = (ServiceModel) obj;
        boolean success = ((Boolean) obj2).booleanValue();
        TextUtils2.dismissProgress();
        if (success) {
            Intrinsics.checkNotNull(serviceModel);
            serviceModel.confirmed = true;
            int size = fragment.getServices().size();
            for (int i2 = 0; i2 < size; i2++) {
                if (fragment.getServices().get(i2).id == serviceModel.id) {
                    fragment.getServices().set(i2, serviceModel);
                }
            }
            RecyclerView.Adapter adapter = fragment.serviceAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serviceAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        } else {
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\n\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f ";
            messageDialog.button = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");
            messageDialog.show();
        }
        return Unit.INSTANCE;
    }
}
