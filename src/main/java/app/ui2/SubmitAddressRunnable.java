/*
 * Sends the edited addresses once the user confirms in EditAddressDialog. It switches the dialog
 * to its loading view, then posts to the address endpoint the service id, source address id,
 * station code, the source text captured on submit and freshly built destinations, with the
 * dialog's failureHandler as the response callback.
 */
package app.ui2;

import app.core.ApiUrls;
import net.melsatia.HttpRequest;

public final class SubmitAddressRunnable implements Runnable {
    public final EditAddressDialog dialog;

    public final int serviceId;

    public final int sourceAddressId;

    public final int sourceStationCode;

    public SubmitAddressRunnable(EditAddressDialog editAddressDialog, int i, int i2, int i3) {
        this.dialog = editAddressDialog;
        this.serviceId = i;
        this.sourceAddressId = i2;
        this.sourceStationCode = i3;
    }

    @Override
    public final void run() {
        EditAddressDialog editAddressDialog = dialog;
        String str = editAddressDialog.sourceAddress;
        editAddressDialog.getBinding().viewFlipper.setDisplayedChild(1);
        editAddressDialog.getBinding().animationView.showAnimation();
        HttpRequest create = HttpRequest.create(ApiUrls.address);
        // The callback is set before send so the response reaches the dialog's shared handler.
        create.callback = editAddressDialog.failureHandler;
        create.put("serviceId", serviceId);
        create.put("sourceAddressId", sourceAddressId);
        create.put("sourceAddress", str);
        create.put("sourceStationCode", sourceStationCode);
        create.put("destinations", editAddressDialog.buildDestinations(editAddressDialog.destinationCount));
        create.send();
    }
}
