package app.operator.ui;

import android.widget.RelativeLayout;

import app.complaint.ReportSenderService;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding's context field must be a RelativeLayout, or construction throws ClassCastException.
 */
public final class RelativeItemHolder extends RecyclerView.ViewHolder {
    public final ReportSenderService binding;

    public RelativeItemHolder(ReportSenderService reportSenderService) {
        super((RelativeLayout) reportSenderService.context);
        this.binding = reportSenderService;
    }
}
