package app.controller;

import android.widget.ImageView;

import app.checks.NullChecks;
import app.dialog2.MainBinding;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * Watches call state on the linphone core for the search screen.
 */
public final class CallStateListener extends CoreListenerStub {
    public final ResponseParser fragment;

    public CallStateListener(ResponseParser responseParser) {
        this.fragment = responseParser;
    }

    @Override
    public final void onCallStateChanged(Core core, Call call, Call.State state, String str) {
        // Each argument is checked for null before the state is looked at.
        NullChecks.requireParameter("core", core);
        NullChecks.requireParameter("call", call);
        NullChecks.requireParameter("state", state);
        NullChecks.requireParameter("message", str);
        // Only the End state is handled. A background resource of 0 removes the icon's background.
        if (state == Call.State.End) {
            MainBinding mainBinding = this.fragment.binding;
            if (mainBinding != null) {
                ((ImageView) mainBinding.imageRight).setBackgroundResource(0);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
