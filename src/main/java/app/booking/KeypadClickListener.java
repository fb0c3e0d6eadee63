/*
 * Handles the keypad's two action buttons in one click listener. Mode 0 deletes the last character
 * of the amount field and reformats the rest; any other mode submits the trimmed field text
 * through SubmitTask.
 */
package app.booking;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.submit.SubmitTask;
import app.support.util.TextUtils2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeypadClickListener implements View.OnClickListener {

    /**
     * 0 selects backspace. Every other value selects submit, because the switch has only case 0
     * and a default.
     */
    public final int mode;
    public final KeypadFragment keypad;

    public KeypadClickListener(int i, KeypadFragment keypad) {
        this.mode = i;
        this.keypad = keypad;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Backspace: drop the last character.
                KeypadFragment keypad = this.keypad;
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                KeypadBinding binding = keypad.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = ((EditText) binding.customerDao).getText().toString();
                // An empty field is left untouched.
                if (string.length() > 0) {
                    KeypadBinding binding2 = keypad.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (EditText) binding2.customerDao;
                    // After the length check, the clamp to 0 cannot trigger. For example, "1234"
                    // gives 3, take keeps "123", and formatText formats that before it is shown.
                    int iLength = string.length() - 1;
                    if (iLength < 0) {
                        iLength = 0;
                    }
                    textView.setText(TextUtils2.formatText(StringsKt.take(string, iLength)));
                }
                return;
            default:
                KeypadFragment keypad2 = this.keypad;
                Intrinsics.checkNotNullParameter(keypad2, "this$0");
                KeypadBinding binding3 = keypad2.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((EditText) binding3.customerDao).getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The text sent is what the field shows, formatting included, with leading and
                // trailing whitespace removed. SubmitTask is created with mode 1 and started at
                // once.
                new SubmitTask(StringsKt.trim(text).toString(), 1).execute();
                return;
        }
    }
}
