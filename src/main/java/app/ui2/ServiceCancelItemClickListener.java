/*
 * Item click handler for the cancel-reason list of a ChoiceDialogController. Each click opens a
 * MessageDialog asking for confirmation. Its positive button runs MultiActionTask mode 1 with the
 * clicked position, which looks up the reason and sends the cancel request.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import app.model.ServiceModel;

/**
 * Asks for confirmation before cancelling the service with the clicked reason.
 */
public final class ServiceCancelItemClickListener implements AdapterView.OnItemClickListener {
    public final ChoiceDialogController controller;
    public final ServiceModel service;

    public ServiceCancelItemClickListener(ChoiceDialogController dialogController, ServiceModel serviceModel) {
        this.controller = dialogController;
        this.service = serviceModel;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.message = "آیا از کنسل کردن سرویس اطمینان دارید؟";
        // The clicked position i is forwarded unchanged and used later as the index into the
        // loaded reasons.
        messageDialog.positiveButton = new DialogButton(new MultiActionTask(this.controller, this.service, i, 1), "بله");
        // The negative button carries a null action, so declining starts no task.
        messageDialog.negativeButton = new DialogButton(null, "خیر");
        messageDialog.show();
    }
}
