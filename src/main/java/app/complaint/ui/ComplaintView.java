package app.complaint.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The complaint's text on the complaint screen (ComplaintFragment). A long text is shown
 * collapsed with a "بیشتر" (more) link and expanded with a "کمتر" (less) link (ComplaintSpan 1
 * and 0 set expanded and call updateText). The tracking and description buttons show the
 * complaint's tracking code and id, or its description and id, from
 * ComplaintFragment.complaintDetailsModel (SendClickListener 0 and 1).
 */
public final class ComplaintView extends LinearLayout {
    /** Texts longer than this are cut while the view is collapsed. */
    public static final int COLLAPSED_LENGTH = 100;

    public boolean expanded;
    public String text = "";
    private final ComplaintViewBinding binding;

    public ComplaintView(Context context) {
        this(context, null);
    }

    public ComplaintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.binding = ComplaintViewBinding.inflate(LayoutInflater.from(context), this);
        this.binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.trackingButton.setOnClickListener(new SendClickListener(this, 0));
        this.binding.descriptionButton.setOnClickListener(new SendClickListener(this, 1));
    }

    public final ComplaintViewBinding getBinding() {
        return this.binding;
    }

    /** Sets the complaint text (null shows as "") and shows it collapsed. */
    public final void setText(String str) {
        this.text = str == null ? "" : str;
        this.expanded = false;
        updateText();
    }

    /**
     * Rebuilds the shown text: the whole text when it is short; otherwise the whole text with a
     * "less" link when expanded, or its first COLLAPSED_LENGTH characters and a "more" link.
     */
    public final void updateText() {
        TextView textView = this.binding.textView;
        if (this.text.length() <= COLLAPSED_LENGTH) {
            textView.setText(this.text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String link;
        if (this.expanded) {
            builder.append(this.text).append(' ');
            link = "کمتر";
        } else {
            builder.append(this.text, 0, COLLAPSED_LENGTH).append("... ");
            link = "بیشتر";
        }
        int start = builder.length();
        builder.append(link);
        builder.setSpan(new ComplaintSpan(this, this.expanded ? 0 : 1), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Shows text in codeView and id in idView, and the moment they were shown (date and time; a
     * guess at what the two last views hold) in dateView and timeView. All four become visible.
     */
    public static void submit(String text, String id, View codeView, View idView, View dateView, View timeView) {
        Date now = new Date();
        ((TextView) codeView).setText(text);
        ((TextView) idView).setText(id);
        ((TextView) dateView).setText(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(now));
        ((TextView) timeView).setText(new SimpleDateFormat("HH:mm", Locale.US).format(now));
        codeView.setVisibility(VISIBLE);
        idView.setVisibility(VISIBLE);
        dateView.setVisibility(VISIBLE);
        timeView.setVisibility(VISIBLE);
    }
}
