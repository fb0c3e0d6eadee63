/*
 * Builds the recent-calls dialog's view holder, either from views a caller passes in or by
 * inflating dialog_recent_calls itself. inflate looks up five child views in turn and stops at the
 * first one that is absent. It then throws with that view's resource name, so a binding is only
 * ever returned with every field set.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of dialog_recent_calls, the recent operator calls dialog (app.ui2.RecentCallsBinding).
 * viewFlipper children: 0 loading (lottie), 1 the list, 2 no answered calls, 3 error.
 */
public final class RecentCallsDialogBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final TextView summaryText;
    public final ViewFlipper viewFlipper;
    public final CustomLottieView lottie;
    public final RecyclerView recyclerView;

    public RecentCallsDialogBinding(LinearLayout root, ImageView closeButton, TextView summaryText, ViewFlipper viewFlipper, CustomLottieView lottie, RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.summaryText = summaryText;
        this.viewFlipper = viewFlipper;
        this.lottie = lottie;
        this.recyclerView = recyclerView;
    }

    /** Inflates dialog_recent_calls unattached; throws naming the first view the layout lacks. */
    public static RecentCallsDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and not attached. The caller must attach the
        // root, for example as a dialog's content.
        View view = inflater.inflate(R.layout.dialog_recent_calls, null, false);
        // The id is updated before each lookup. After a failed lookup it still names the missing
        // view, which the exception at the end reports.
        int id = R.id.recentCallsClose;
        ImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.recentCallsSummary;
            TextView summaryText = ViewBindings.findChildViewById(view, id);
            if (summaryText != null) {
                id = R.id.recentCallsFlipper;
                ViewFlipper viewFlipper = ViewBindings.findChildViewById(view, id);
                if (viewFlipper != null) {
                    id = R.id.recentCallsLoading;
                    CustomLottieView lottie = ViewBindings.findChildViewById(view, id);
                    if (lottie != null) {
                        id = R.id.recentCallsList;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // The cast assumes the layout's root element is a LinearLayout. Any
                            // other root type makes this line throw ClassCastException.
                            return new RecentCallsDialogBinding((LinearLayout) view, closeButton, summaryText, viewFlipper, lottie, recyclerView);
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the id into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
