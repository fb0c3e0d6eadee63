package app.ui2;

import android.view.View;

/**
 * Click handler for the two buttons of a MessageDialog: mode 0 maps to firstButton and any other
 * mode to secondButton.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    // 0 runs the first button's action, otherwise the second's
    public final int mode;

    public final MessageDialog dialog;

    public DialogButtonClickListener(MessageDialog messageDialog, int i) {
        this.mode = i;
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable;
        switch (mode) {
            case 0:
                MessageDialog messageDialog = dialog;
                // The dialog is dismissed before the action runs, so it is already closed even if
                // the action throws.
                messageDialog.dismiss();
                DialogButton dialogButton = messageDialog.firstButton;
                runnable = dialogButton.action;
                // A button may carry a null action, as the no button in EditAddressClickListener
                // does; then the click only closes the dialog.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            default:
                MessageDialog messageDialog2 = dialog;
                messageDialog2.dismiss();
                DialogButton dialogButton2 = messageDialog2.secondButton;
                runnable = dialogButton2.action;
                if (runnable != null) {
                    runnable.run();
                }
                return;
        }
    }
}
