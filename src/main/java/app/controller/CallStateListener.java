/*
 * Listens to Linphone core events and, once a call reaches the End state, clears the background of
 * the icon frame in the bound DriverRequestFragment; every other state is ignored.
 */
package app.controller;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import app.callstate.DriverRequestFragment;
import app.dialog2.DriverRequestBinding;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

public final class CallStateListener extends CoreListenerStub {
    /**
     * Fragment whose binding is read on each End event, so its binding must already be set by the
     * time a call ends.
     */
    public final DriverRequestFragment fragment;

    public CallStateListener(DriverRequestFragment responseParser) {
        this.fragment = responseParser;
    }

    @Override
    public final void onCallStateChanged(Core core, Call call, Call.State state, String str) {
        // Each argument is checked first, so a null core, call, state or message throws before the
        // state is even looked at.
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(str, "message");
        if (state == Call.State.End) {
            DriverRequestBinding mainBinding = this.fragment.binding;
            if (mainBinding != null) {
                // Resource id 0 removes the background instead of setting a new drawable.
                mainBinding.iconFrame.setBackgroundResource(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
