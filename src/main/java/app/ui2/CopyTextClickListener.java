package app.ui2;

import android.view.View;

import app.text.CopyTextTask;

/**
 * Modes 0 and 1 close the holder and pass one of its trimmed texts on; other modes only close it.
 */
public final class CopyTextClickListener implements View.OnClickListener {
    public final TaggedHolder holder;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TaggedHolder taggedHolder = this.holder;
                L3.h_2.e("this$0", taggedHolder);
                // The holder is closed before its text is read from the binding.
                taggedHolder.dismiss3();
                CharSequence text = taggedHolder.getContentBinding().firstText.getText();
                L3.h_2.d("getText(...)", text);
                String trimmed = R3.d_2.e0(text).toString();
                // Both copy modes start a CopyTextTask with the same second argument, 1. Only the
                // source field differs.
                new CopyTextTask(trimmed, 1).start();
                return;
            case 1:
                TaggedHolder taggedHolder2 = this.holder;
                L3.h_2.e("this$0", taggedHolder2);
                taggedHolder2.dismiss3();
                CharSequence text2 = taggedHolder2.getContentBinding().secondText.getText();
                L3.h_2.d("getText(...)", text2);
                String trimmed2 = R3.d_2.e0(text2).toString();
                new CopyTextTask(trimmed2, 1).start();
                return;
            default:
                final TaggedHolder taggedHolder3 = this.holder;
                L3.h_2.e("this$0", taggedHolder3);
                taggedHolder3.dismiss3();
                return;
        }
    }

    public CopyTextClickListener(TaggedHolder taggedHolder, int mode) {
        this.mode = mode;
        this.holder = taggedHolder;
    }
}
