/*
 * A clickable span that collapses or expands a ComplaintView's text. `which` 0 sets expanded to
 * false, any other value sets it to true, and each click then calls updateText().
 */
package app.complaint.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ComplaintSpan extends ClickableSpan {
    public final int which;
    public final ComplaintView complaintView;

    public ComplaintSpan(ComplaintView complaintView, int i) {
        this.which = i;
        this.complaintView = complaintView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // A click only flips the owner's flag and asks it to refresh; the span holds no state
        // besides which.
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                this.complaintView.expanded = false;
                this.complaintView.updateText();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                this.complaintView.expanded = true;
                this.complaintView.updateText();
                break;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                // Both variants look alike: -16776961 is 0xFF0000FF, opaque blue (Color.BLUE), and
                // the underline ClickableSpan draws by default is turned off.
                textPaint.setColor(-16776961);
                textPaint.setUnderlineText(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(-16776961);
                textPaint.setUnderlineText(false);
                break;
        }
    }
}
