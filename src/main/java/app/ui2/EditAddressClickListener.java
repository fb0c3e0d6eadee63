/*
 * Handles the edit-address submit button: it copies the source field into the dialog's
 * sourceAddress, then asks for confirmation. The yes button runs a SubmitAddressRunnable with the
 * service id, source address id and source station code fixed when the dialog was shown; the no
 * button has a null action and only closes.
 */
package app.ui2;

import android.view.View;

public final class EditAddressClickListener implements View.OnClickListener {
    public final EditAddressDialog dialog;

    public final int serviceId;

    public final int sourceAddressId;

    public final int sourceStationCode;

    public EditAddressClickListener(EditAddressDialog editAddressDialog, int i, int i2, int i3) {
        this.dialog = editAddressDialog;
        this.serviceId = i;
        this.sourceAddressId = i2;
        this.sourceStationCode = i3;
    }

    @Override
    public final void onClick(View view) {
        EditAddressDialog editAddressDialog = dialog;
        // The source text is captured now, so edits made while the confirmation is open are not
        // sent; destinations, by contrast, are read from their fields when the request is built.
        editAddressDialog.sourceAddress = editAddressDialog.getBinding().sourceInput.getText().toString();
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.message = "از ویرایش آدرس اطمینان دارید؟";
        SubmitAddressRunnable submitAddressRunnable = new SubmitAddressRunnable(editAddressDialog, serviceId, sourceAddressId, sourceStationCode);
        messageDialog.firstButton = new DialogButton(submitAddressRunnable, "بله");
        messageDialog.secondButton = new DialogButton(null, "خیر");
        messageDialog.show();
    }
}
