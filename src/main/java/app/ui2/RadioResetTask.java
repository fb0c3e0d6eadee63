/*
 * Runnable that adjusts the form views in a PassengerReportDialog's binding according to mode.
 * Mode 0 selects radioFirst. Every other mode brings the form back from its loading state by
 * showing the flipper's first child, stopping the Lottie animation and hiding the price layout.
 */
package app.ui2;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 checks the first radio button; other modes reset the loading state of the form.
 */
public final class RadioResetTask implements Runnable {
    public final int mode;
    public final PassengerReportDialog service;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PassengerReportDialog reportSenderService = this.service;
                Intrinsics.checkNotNullParameter(reportSenderService, "this$0");
                ((RadioButton) reportSenderService.getBinding().radioFirst).setChecked(true);
                return;
            default:
                PassengerReportDialog reportSenderService2 = this.service;
                Intrinsics.checkNotNullParameter(reportSenderService2, "this$0");
                ((ViewFlipper) reportSenderService2.getBinding().viewFlipper).setDisplayedChild(0);
                ((CustomLottieView) reportSenderService2.getBinding().lottie).hideAnimation();
                ((LinearLayout) reportSenderService2.getBinding().priceLayout).setVisibility(8);
                return;
        }
    }

    public RadioResetTask(PassengerReportDialog reportSenderService, int mode) {
        this.mode = mode;
        this.service = reportSenderService;
    }
}
