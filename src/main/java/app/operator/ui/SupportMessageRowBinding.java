package app.operator.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog2.ToolbarBinding;

/**
 * Typed view of the support-chat message row (layout item_question_toolbar) that QuestionAdapter
 * builds as an app.dialog2.ToolbarBinding (its LinearLayout/TextView constructor) and
 * OptionViewHolder keeps. The field names are the ones QuestionAdapter's bind reads.
 */
public final class SupportMessageRowBinding {
    public final LinearLayout rootView;
    /** The reply block (type 1). */
    public final LinearLayout containerGroup;
    /** The own-message block (other types). */
    public final LinearLayout backButton;
    /** Reply date. */
    public final TextView titleView;
    /** Own-message date. */
    public final TextView logoImage;
    /** Reply text. */
    public final TextView menuButton;
    /** Own-message text. */
    public final TextView titleText;
    /** Reply label. */
    public final TextView actionGroup;

    public SupportMessageRowBinding(ToolbarBinding row) {
        this.rootView = (LinearLayout) row.rootView;
        this.containerGroup = (LinearLayout) row.containerGroup;
        this.backButton = (LinearLayout) row.backButton;
        this.titleView = (TextView) row.titleView;
        this.logoImage = (TextView) row.logoImage;
        this.menuButton = (TextView) row.menuButton;
        this.titleText = (TextView) row.titleText;
        this.actionGroup = (TextView) row.actionGroup;
    }
}
