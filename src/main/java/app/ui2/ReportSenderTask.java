package app.ui2;

import android.view.View;

/**
 * A step of the passenger report dialog run on the main thread. Mode 1 is the pricing request's
 * failure (ResultDispatcher tag 9): the loading animation stops, the flipper goes back to the form
 * (child 0) and the price row is hidden, as the reply handler (ApiResponseTask 18) does for a reply
 * it cannot read.
 */
public final class ReportSenderTask implements Runnable {
    public final PassengerReportDialog dialog;
    public final int mode;

    public ReportSenderTask(PassengerReportDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void run() {
        PassengerReportBinding binding = this.dialog.getBinding();
        binding.lottie.stopLoading();
        binding.viewFlipper.setDisplayedChild(0);
        binding.priceLayout.setVisibility(View.GONE);
    }
}
