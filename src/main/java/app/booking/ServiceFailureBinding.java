package app.booking;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_service_failure, the service-failure reason list that the booking form's
 * clear button opens (ClickListener default branch; stored in ServiceFailureDialog.dao). This is
 * the three-view binding role of the R8-merged app.complaint.ReportSenderService; the fields keep
 * the names ClickListener reads (that class stores the icon as dsn).
 */
public final class ServiceFailureBinding {
    /** The root LinearLayout. */
    public final LinearLayout context;
    /** iv_icon, the close icon. */
    public final ImageView describation;
    /** rv_list, the list of failure reasons. */
    public final RecyclerView database;

    public ServiceFailureBinding(LinearLayout context, ImageView describation, RecyclerView database) {
        this.context = context;
        this.describation = describation;
        this.database = database;
    }
}
