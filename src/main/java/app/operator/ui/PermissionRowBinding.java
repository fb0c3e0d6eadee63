package app.operator.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of one permission card (layout item_py_permission) in MixedListAdapter view type 1.
 * The first commit used app.complaint.PhoneVerifyBinding for it, which is now the survey-answer
 * DAO SurveyAnswersDao; the field names are the ones its callers read.
 */
public final class PermissionRowBinding {
    public final CardView cardView;
    /** btnAction, the request or settings button. */
    public final Button button;
    /** layout, shown instead of the button once the permission is granted. */
    public final LinearLayout layout;
    /** titleView. */
    public final TextView titleView;
    /** txtToast, the permission icon. */
    public final ImageView iconView;
    /** view, the description. */
    public final TextView descriptionView;

    public PermissionRowBinding(CardView cardView, Button button, LinearLayout layout, TextView titleView, ImageView iconView, TextView descriptionView) {
        this.cardView = cardView;
        this.button = button;
        this.layout = layout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }
}
