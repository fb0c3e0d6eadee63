package app.operator.ui;

import androidx.cardview.widget.CardView;

import app.complaint.ReportSenderService;
import p0.j0_2;

/**
 * The binding's context field must be a CardView, or construction throws.
 */
public final class CardItemHolder extends j0_2 {
    public final ReportSenderService binding;

    public CardItemHolder(ReportSenderService reportSenderService) {
        super((CardView) reportSenderService.context);
        this.binding = reportSenderService;
    }
}
