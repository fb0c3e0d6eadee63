/*
 * Dispatches the verification screen's clicks by the action code given at construction. Code 0
 * asks the server to send a new code to the fragment's phone number. Code 1 stops the resend timer
 * and starts an ApiRequests flow with a new PhoneVerifyFragment. Any other code checks the entered
 * code and the terms box before calling submitCode. It reads and writes the fragment's public
 * fields phoneNumber, countDownTimer and code directly, so it relies on onCreateView having set
 * them.
 */
package app.auth;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.chaos.view.PinView;

import ir.cybevik.operator.app.MyApplication;

import app.core.ApiUrls;
import app.core.AppGlobals;
import app.support.ApiRequests;

import net.melsatia.HttpRequest;

public final class VerificationClickListener implements View.OnClickListener {
    public final int action;
    public final VerificationFragment fragment;

    public VerificationClickListener(VerificationFragment act, int action) {
        this.action = action;
        this.fragment = act;
    }

    @Override
    public final void onClick(View v) {
        int act = action;
        VerificationFragment frag = fragment;

        switch (act) {
            case 0:
                // phoneNumber is set only in onCreateView when arguments are present. If it is
                // still null, this throws instead of sending a request without a number.
                String str = frag.phoneNumber;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }

                String verificationUrl = ApiUrls.loginPhoneVerification;
                HttpRequest request = HttpRequest.create(verificationUrl);
                request.addParam("phoneNumber", str);
                AppGlobals appGlob = MyApplication.appHolder;
                request.addParam("domain", AppGlobals.getContext().getPackageName());
                request.addParam("scope", "operator");
                // verificationCallback is the fragment's type 1 RequestCallback, so the reply
                // reaches the resend branch of ResponseHandler.
                request.callback = frag.verificationCallback;
                request.send();
                break;
            case 1:
                // countDownTimer is assigned in onCreateView. Cancelling it first stops further
                // ticks from touching this screen's views after the switch.
                CountDownTimer countDownTimer = frag.countDownTimer;
                if (countDownTimer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                    throw null;
                }

                countDownTimer.cancel();
                AppGlobals appGlobals = MyApplication.appHolder;
                // The request is then configured through the static ApiRequests.instance rather
                // than through a value returned by create.
                ApiRequests.create(AppGlobals.getCurrentActivity(), new PhoneVerifyFragment());

                ApiRequests request2 = ApiRequests.instance;

                request2.active = false;
                request2.execute();
                break;
            default:
                // String.valueOf turns a null text into the four-character string "null". The
                // empty check below therefore catches only an empty, non-null text.
                frag.code = String.valueOf(
                        ((PinView) frag.getBinding().pinView).getText());
                // Checks run in order: an empty code first, then the terms box. Each failure shows
                // a 1.5-second snackbar and sends nothing.
                if (frag.code.length() == 0) {
                    AppGlobals appGlob2 = MyApplication.appHolder;
                    LinearLayout root = frag.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue((Object) root, "getRoot(...)");
                    AppGlobals.showSnackbar(root, "\u06a9\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", "", 1500L);
                } else if (!((CheckBox) frag.getBinding().termsCheckBox).isChecked()) {
                    AppGlobals appGlob3 = MyApplication.appHolder;
                    LinearLayout root = frag.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue((Object) root, "getRoot(...)");
                    AppGlobals.showSnackbar(root, "\u0644\u0637\u0641\u0627 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0631\u0627 \u0642\u0628\u0648\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f", "", 1500L);
                } else
                    frag.submitCode();
                break;
        }
    }
}
