/*
 * Click handler bound to a PhoneNumbersDialog. Each mode first closes the dialog with dismiss3. In
 * modes 0 and 1 it then reads the title or subtitle text from the dialog's content binding, strips
 * the surrounding whitespace, and passes the result to a new SubmitTask created with the value 1,
 * which runs at once. The text is read after the dialog is closed, so the binding must still
 * return its views after dismiss3.
 */
package app.ui2;

import android.view.View;

import app.submit.SubmitTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Modes 0 and 1 close the holder and pass one of its trimmed texts on; other modes only close it.
 */
public final class CopyTextClickListener implements View.OnClickListener {
    public final PhoneNumbersDialog holder;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 submits titleText and mode 1 submits subtitleText. Any other value, including a
        // negative one, only closes the dialog.
        switch (this.mode) {
            case 0:
                PhoneNumbersDialog taggedHolder = this.holder;
                Intrinsics.checkNotNullParameter(taggedHolder, "this$0");
                taggedHolder.dismiss3();
                CharSequence text = taggedHolder.getContentBinding().titleText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // trim removes leading and trailing whitespace, so "  123 " becomes "123". Text
                // made only of whitespace becomes an empty string, and that empty string is still
                // submitted.
                String trimmed = StringsKt.trim(text).toString();
                new SubmitTask(trimmed, 1).execute();
                return;
            case 1:
                PhoneNumbersDialog taggedHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(taggedHolder2, "this$0");
                taggedHolder2.dismiss3();
                CharSequence text2 = taggedHolder2.getContentBinding().subtitleText.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                String trimmed2 = StringsKt.trim(text2).toString();
                // Both branches use the same SubmitTask value of 1 and differ only in which view
                // supplies the text.
                new SubmitTask(trimmed2, 1).execute();
                return;
            default:
                final PhoneNumbersDialog taggedHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(taggedHolder3, "this$0");
                taggedHolder3.dismiss3();
                return;
        }
    }

    public CopyTextClickListener(PhoneNumbersDialog taggedHolder, int mode) {
        this.mode = mode;
        this.holder = taggedHolder;
    }
}
