package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.core.AppGlobals;

import ir.cybevik.operator.R;

/**
 * The app's alert: a message and up to two buttons, shown on the current activity. Callers fill
 * the fields, then call show().
 *
 * Callers name one message and two button slots in several ways. message, text and description
 * are the message. The first (affirmative) slot is firstButton, positiveButton, confirmButton,
 * confirmAction or successButton; the second (negative or close) slot is secondButton,
 * negativeButton, cancelButton, secondaryButton, failureButton or button. show() takes whichever
 * name of a slot is set into firstButton / secondButton, which DialogButtonClickListener runs.
 * A slot left empty has no button.
 */
public final class MessageDialog {
    public String message;
    public String text;
    public String description;

    // Back press and outside taps close the dialog unless this is false
    public boolean cancelable = true;

    public DialogButton firstButton;
    public DialogButton positiveButton;
    public DialogButton confirmButton;
    public DialogButton confirmAction;
    public DialogButton successButton;

    public DialogButton secondButton;
    public DialogButton negativeButton;
    public DialogButton cancelButton;
    public DialogButton secondaryButton;
    public DialogButton failureButton;
    public DialogButton button;

    private Dialog dialog;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageText(String message) {
        this.message = message;
    }

    public void setBody(String message) {
        this.message = message;
    }

    public void onValueSelected(String message) {
        this.message = message;
    }

    public void setPositiveButton(DialogButton dialogButton) {
        this.positiveButton = dialogButton;
    }

    public void setNegativeButton(DialogButton dialogButton) {
        this.negativeButton = dialogButton;
    }

    private static DialogButton firstSet(DialogButton... buttons) {
        for (DialogButton dialogButton : buttons) {
            if (dialogButton != null) {
                return dialogButton;
            }
        }
        return null;
    }

    public void show() {
        Activity activity = AppGlobals.getActivity();
        // A finishing activity has no window to show a dialog on
        if (activity.isFinishing()) {
            return;
        }
        firstButton = firstSet(firstButton, positiveButton, confirmButton, confirmAction, successButton);
        secondButton = firstSet(secondButton, negativeButton, cancelButton, secondaryButton, failureButton, button);
        String shownText = message;
        if (shownText == null) {
            shownText = text != null ? text : description;
        }

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView messageView = dialog.findViewById(R.id.dialogMessageText);
        messageView.setText(shownText);
        bindButton((Button) dialog.findViewById(R.id.dialogFirstButton), firstButton, 0);
        bindButton((Button) dialog.findViewById(R.id.dialogSecondButton), secondButton, 1);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private void bindButton(Button view, DialogButton dialogButton, int mode) {
        if (dialogButton == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(dialogButton.label);
        view.setOnClickListener(new DialogButtonClickListener(this, mode));
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached (its activity has gone)
            }
        }
    }
}
