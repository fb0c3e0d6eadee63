/*
 * Hangs up whatever call the shared Linphone core reports as current when the view is clicked. The
 * mode chosen at construction only decides which layout of the activity gets hidden if hanging up
 * throws. In that case the exception is printed and reported to Sentry before the layout is
 * hidden. On success nothing in the UI is touched.
 */
package app.badge;

import android.view.View;

import io.sentry.Sentry;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;

import org.linphone.core.Call;
import org.linphone.core.Core;

public final class CallHangupListener implements View.OnClickListener {
    /**
     * Mode 0 picks the call layout for the failure path; any other value picks the notice layout.
     */
    public final int mode;
    public final MainActivity activity;

    public CallHangupListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                int ignoredTab = MainActivity.NO_TAB;
                try {
                    Core core = MyApplication.linphoneCore;
                    // The core is a static that can be null, and a null current call means there
                    // is nothing to end; both cases return without changing the UI.
                    if (core != null) {
                        Call currentCall = core.getCurrentCall();
                        if (currentCall != null) {
                            currentCall.terminate();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    activity.hideCallLayout();
                    return;
                }
            default:
                int unusedTab = MainActivity.NO_TAB;
                try {
                    Core core2 = MyApplication.linphoneCore;
                    if (core2 != null) {
                        Call currentCall2 = core2.getCurrentCall();
                        if (currentCall2 != null) {
                            currentCall2.terminate();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    activity.hideNoticeLayout();
                    return;
                }
        }
    }
}
