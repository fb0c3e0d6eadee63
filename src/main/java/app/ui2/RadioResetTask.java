package app.ui2;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import app.complaint.ReportSenderService;
import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Mode 0 checks the first radio button; other modes reset the loading state of the form.
 */
public final class RadioResetTask implements Runnable {
    public final int mode;
    public final ReportSenderService service;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ReportSenderService reportSenderService = this.service;
                L3.h_2.e("this$0", reportSenderService);
                ((RadioButton) reportSenderService.getBinding().radioFirst).setChecked(true);
                return;
            default:
                ReportSenderService reportSenderService2 = this.service;
                L3.h_2.e("this$0", reportSenderService2);
                ((ViewFlipper) reportSenderService2.getBinding().flipper).setDisplayedChild(0);
                ((CustomLottieView) reportSenderService2.getBinding().loadingView).hideAnimation();
                ((LinearLayout) reportSenderService2.getBinding().layout).setVisibility(8);
                return;
        }
    }

    public RadioResetTask(ReportSenderService reportSenderService, int mode) {
        this.mode = mode;
        this.service = reportSenderService;
    }
}
