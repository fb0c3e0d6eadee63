package app.operator.ui;

import android.widget.RelativeLayout;

import app.complaint.ReportSenderService;
import p0.j0_2;

/**
 * The binding's context field must be a RelativeLayout, or construction throws ClassCastException.
 */
public final class RelativeItemHolder extends j0_2 {
    public final ReportSenderService binding;

    public RelativeItemHolder(ReportSenderService reportSenderService) {
        super((RelativeLayout) reportSenderService.context);
        this.binding = reportSenderService;
    }
}
