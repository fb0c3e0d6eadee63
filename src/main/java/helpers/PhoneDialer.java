package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.core.AppGlobals;
import app.support.util.TextUtils2;
import io.sentry.Sentry;

/**
 * Phone helper: ResultCallback kind 1 calls a customer through the phone's own dialer when no
 * SIP line number is set (with a line number it places a SIP call instead).
 */
public final class PhoneDialer {
    private PhoneDialer() {
    }

    /**
     * Opens the dialer with the number filled in; the operator starts the call there. A null or
     * empty number, or no dialer app, does nothing but log.
     */
    public static void dial(String number) {
        if (number == null || number.trim().length() == 0) {
            return;
        }
        try {
            Activity activity = AppGlobals.getActivity();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim()));
            activity.startActivity(intent);
        } catch (Exception e) {
            Sentry.captureException(e);
            TextUtils2.logError(e, "ListFactory class, dial method");
        }
    }
}
