package app.submit;

import org.linphone.core.Address;
import org.linphone.core.CallParams;
import org.linphone.core.Core;

import app.support.util.TextUtils2;
import io.sentry.Sentry;
import ir.cybevik.operator.app.MyApplication;

/**
 * Sends the number typed on the queue keypad (KeypadFragment, kind 1): it is dialled as a SIP call
 * through the shared Linphone core, the way the call screen dials its test number. Without a core
 * (SIP not started) nothing is dialled. An empty number is ignored.
 */
public final class SubmitTask {
    public final String number;
    public final int kind;

    public SubmitTask(String number, int kind) {
        this.number = number;
        this.kind = kind;
    }

    public final void execute() {
        String target = TextUtils2.toEnglishDigits(this.number).trim();
        Core core = MyApplication.linphoneCore;
        if (target.length() == 0 || core == null) {
            return;
        }
        try {
            Address address = core.interpretUrl(target);
            CallParams params = core.createCallParams(null);
            core.inviteAddressWithParams(address, params);
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
        }
    }
}
