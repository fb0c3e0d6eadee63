package app.response;

import java.util.ArrayList;

import app.booking.BookingFragment;
import app.complaint.CarTypeTable;
import app.core.ApiUrls;
import app.ui2.ChoiceDialogController;
import net.melsatia.HttpCallback;
import net.melsatia.HttpRequest;

/**
 * A deferred step, chosen by kind:
 * 1 the "yes" of the lock-driver confirmation (DialogController kind 1; value = the driver id the
 *   dialog was shown for): sends the lock with the typed number of days and the picked reason, the
 *   reply going to the dialog's own callback;
 * 2 the default car type of a loaded trip (BookingFragment; value = carTypeDefault), applied 500 ms
 *   after the form is filled so the car-type spinner has its items: the spinner moves to that type
 *   and the "default" box is ticked.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public DelayedAction(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1: {
                ChoiceDialogController controller = (ChoiceDialogController) this.target;
                controller.getViewBinding().viewFlipper.setDisplayedChild(1);
                controller.getViewBinding().animationView.showAnimation();
                HttpRequest request = HttpRequest.create(ApiUrls.driverLock);
                request.addParam("driverId", this.value);
                request.addParam("days", String.valueOf(controller.extra));
                request.addParam("reasonId", controller.index);
                request.callback = (HttpCallback) controller.helper;
                request.send();
                return;
            }
            case 2: {
                BookingFragment fragment = (BookingFragment) this.target;
                ArrayList types = fragment.carTypeModels;
                if (types != null) {
                    for (int i = 0; i < types.size(); i++) {
                        if (((CarTypeTable) types.get(i)).id == this.value) {
                            fragment.binding.spinner2.setSelection(i, true);
                            break;
                        }
                    }
                }
                fragment.binding.checkBox1.setChecked(true);
                return;
            }
            default:
        }
    }
}
