/*
 * Handles the result of a service report detail request for DriverRequestFragment. invoke receives
 * a ServiceModel and a Boolean and first closes the progress indicator. On true it writes the
 * model back into the fragment's service list and redraws the list; on false it shows a dialog
 * with a fixed message. The action code selects a switch branch, but both branches run the same
 * steps.
 */
package app.callstate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.badge.MainTask;
import app.model.ServiceModel;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

/**
 * Implements Kotlin's Function2, so both arguments arrive as Object and are cast inside invoke.
 */
public final class ServiceReportUpdateCallback implements Function2 {

    /**
     * Selects the switch branch in invoke; 0 and any other value take identical steps.
     */
    public final int action;
    public final DriverRequestFragment fragment;


    public ServiceReportUpdateCallback(DriverRequestFragment fragment, int action) {

        this.action = action;
        this.fragment = fragment;

    }

    // Marks the updated service as confirmed in the list and refreshes the adapter
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int action = this.action;
        DriverRequestFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The casts are unchecked. A first argument that is not a ServiceModel, or a
                // second argument that is null or not a Boolean, throws before the progress
                // indicator is dismissed.
                ServiceModel serviceModel = (ServiceModel) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Dismissed before the branch so the indicator closes on both outcomes.
                TextUtils2.dismissProgress();

                if (booleanValue) {
                    Intrinsics.checkNotNull(serviceModel);
                    serviceModel.confirmed = true;

                    // The size is read once, which is sound because set() does not change it.
                    // Every entry whose id matches is replaced, not only the first: with ids [7,
                    // 9, 7] and a model id of 7, indices 0 and 2 both receive the model.
                    int size = fragment.getServiceModels().size();
                    for (int i2 = 0; i2 < size; i2++) {
                        if (fragment.getServiceModels().get(i2).id == serviceModel.id) {
                            fragment.getServiceModels().set(i2, serviceModel);
                        }
                    }

                    RecyclerView.Adapter adapter = fragment.serviceAdapter;

                    // serviceAdapter is read as a Kotlin lateinit property. If it was never
                    // assigned, this throws UninitializedPropertyAccessException, so the throw
                    // null is never reached.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceAdapter");
                        throw null;
                    }
                    // Redraws every row, because the loop does not track which positions changed.
                    adapter.notifyDataSetChanged();


                } else {
                    // The failure path leaves the list untouched and shows a single-button dialog
                    // bound to MainTask(2).
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\n\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f ";
                    MainTask task = new MainTask(2);
                    messageDialog.button = new DialogButton(task, "\u0628\u0627\u0634\u0647");
                    messageDialog.show();
                }
                return Unit.INSTANCE;

            default:
                // Same steps as case 0.
                ServiceModel serviceModel2 = (ServiceModel) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                TextUtils2.dismissProgress();

                if (booleanValue2) {
                    Intrinsics.checkNotNull(serviceModel2);
                    serviceModel2.confirmed = true;

                    int size = fragment.getServiceModels().size();
                    for (int i2 = 0; i2 < size; i2++) {
                        if (fragment.getServiceModels().get(i2).id == serviceModel2.id) {
                            fragment.getServiceModels().set(i2, serviceModel2);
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
                    MainTask task = new MainTask(2);
                    messageDialog.button = new DialogButton(task, "\u0628\u0627\u0634\u0647");
                    messageDialog.show();
                }
                return Unit.INSTANCE;


        }


    }
}
