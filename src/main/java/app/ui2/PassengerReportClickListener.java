package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.badge.ResultDispatcher;
import app.core.AppGlobals;
import app.support.util.TextUtils2;
import io.sentry.Sentry;
import net.melsatia.HttpRequest;

/**
 * The two buttons of the passenger report dialog (ShowDialogClickListener): kind 0 is the submit
 * button, any other kind the close icon.
 */
public final class PassengerReportClickListener implements View.OnClickListener {
    /**
     * Guess: the pricing request's URL is not in the tree. Its reply carries data.tripPrice
     * (ApiResponseTask 18).
     */
    public static final String PRICING_URL = "https://api.fleet.example/api/operator/v1/service/pricing";

    public final PassengerReportDialog dialog;
    public final int kind;

    public PassengerReportClickListener(PassengerReportDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                PassengerReportBinding binding = this.dialog.getBinding();
                // The passenger radio asks for name and phone; the rider radio for the summary.
                boolean passenger = binding.radioFirst.isChecked();
                String name = binding.inputFirst.getText().toString().trim();
                String phone = binding.inputSecond.getText().toString().trim();
                String summary = binding.inputThird.getText().toString().trim();
                if (passenger ? name.length() == 0 || phone.length() == 0 : summary.length() == 0) {
                    AppGlobals.showSnackbar(binding.root, "لطفا اطلاعات را کامل وارد کنید", "", 1500L);
                    return;
                }
                // Flipper child 1 and the animation show loading until the reply handler (or the
                // failure step, ReportSenderTask 1) puts child 0 back.
                binding.priceLayout.setVisibility(View.GONE);
                binding.viewFlipper.setDisplayedChild(1);
                binding.lottie.startLoading();
                HttpRequest request = HttpRequest.create(PRICING_URL);
                request.putInt("type", passenger ? 0 : 1);
                request.putString("name", name);
                request.putString("phone", TextUtils2.toEnglishDigits(phone));
                request.putString("summary", summary);
                request.callback = (ResultDispatcher) this.dialog.database;
                request.send();
                return;
            }
            default:
                try {
                    ((Dialog) this.dialog.dsn).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "PassengerReportDialog class, dismiss method");
                }
                return;
        }
    }
}
