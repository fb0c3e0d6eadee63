/*
 * Listens to call state changes from the linphone Core and forwards two particular states to the
 * owning InCallDialog's handleCallStateChange; every other state is ignored.
 */
package app.ui2;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;


public final class CallStateListener extends CoreListenerStub {
    public final InCallDialog serviceHolder;

    public CallStateListener(InCallDialog serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void onCallStateChanged(Core lc, Call _call, Call.State state, String message) {
        super.onCallStateChanged(lc, _call, state, message);
        int ordinal = state.ordinal();
        InCallDialog serviceHolder = this.serviceHolder;
        // matched by the ordinal of Call.State
        switch (ordinal) {
            // Ordinals 18 and 13 both lead to the same action, and matching by ordinal ties this
            // switch to the declaration order of Call.State in the linked library.
            case 18:
                serviceHolder.handleCallStateChange();
                return;
            case 13:
                serviceHolder.handleCallStateChange();
                return;
            default:
                return;
        }
    }
}
