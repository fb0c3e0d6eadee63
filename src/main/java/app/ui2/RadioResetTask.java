package app.ui2;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import app.complaint.ReportSenderService;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(reportSenderService, "this$0");
                ((RadioButton) reportSenderService.getBinding().radioFirst).setChecked(true);
                return;
            default:
                ReportSenderService reportSenderService2 = this.service;
                Intrinsics.checkNotNullParameter(reportSenderService2, "this$0");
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
