/*
 * Handles clicks in the amount-edit dialog, one class serving two buttons chosen by mode. In mode
 * 0 it reads the footer input, rejects blank text with a snackbar, and otherwise opens a
 * confirmation MessageDialog whose first button runs an ApiResponseTask carrying the trimmed
 * amount; any other mode closes the dialog.
 */
package app.ui2;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import app.badge.MainTask;
import app.core.AppGlobals;
import app.response.ApiResponseTask;
import kotlin.text.StringsKt;
import ir.cybevik.operator.app.MyApplication;

public final class AmountClickListener implements View.OnClickListener {
    // 0 confirms the edited amount, otherwise dismisses
    public final int mode;

    public final AmountEditDialog dialogHolder;

    public AmountClickListener(AmountEditDialog taggedHolder, int i) {
        this.mode = i;
        this.dialogHolder = taggedHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        AmountEditDialog taggedHolder = dialogHolder;
        switch (i) {
            case 0:
                Editable text = taggedHolder.getFooterBinding().inputField.getText();
                // Trimming first means input of only spaces counts as empty, and the trimmed
                // string, not the raw text, is what gets submitted.
                String str = StringsKt.trim(text).toString();
                if (str.length() == 0) {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    LinearLayout linearLayout = taggedHolder.getFooterBinding().rootView;
                    // The snackbar stays 1500 ms on the footer root, and the dialog stays open so
                    // the user can retype.
                    AppGlobals.showSnackbar(linearLayout, "مبلغ را وارد کنید", "", 1500L);
                } else {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = "آیا از ویرایش مبلغ اطمینان دارید؟";
                    // Nothing is sent yet: the task runs only if the user picks the first button,
                    // after DialogButtonClickListener dismisses the confirmation.
                    ApiResponseTask responseTask = new ApiResponseTask(12, taggedHolder, str);
                    messageDialog.firstButton = new DialogButton(responseTask, "بله");
                    MainTask mainAction = new MainTask(4);
                    messageDialog.secondButton = new DialogButton(mainAction, "خیر");
                    messageDialog.show();
                }
                return;
            default:
                taggedHolder.dismiss3();
                return;
        }
    }
}
