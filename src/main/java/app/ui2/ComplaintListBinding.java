package app.ui2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the complaint history dialog (ComplaintListDialog, layout 0x7f0c0034), in the order
 * ComplaintListDialog.show looks them up. The first commit put them in app.dialog2.ToolbarBinding,
 * which has none of the names the dialog and its reply handlers read.
 */
public final class ComplaintListBinding {
    public final LinearLayout root;
    /** btn_close. */
    public final ImageView closeButton;
    /** lv_list. */
    public final RecyclerView recyclerView;
    /** lv_loading. */
    public final CustomLottieView loadingView;
    /** tv_content. */
    public final TextView contentText;
    /** tv_error_deactive. */
    public final TextView errorText;
    /** tv_title. */
    public final TextView titleText;
    /** vf_container: child 0 loading, 1 list, 2 empty, 3 error. */
    public final ViewFlipper viewFlipper;

    public ComplaintListBinding(LinearLayout root, ImageView closeButton, RecyclerView recyclerView, CustomLottieView loadingView, TextView contentText, TextView errorText, TextView titleText, ViewFlipper viewFlipper) {
        this.root = root;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.contentText = contentText;
        this.errorText = errorText;
        this.titleText = titleText;
        this.viewFlipper = viewFlipper;
    }
}
