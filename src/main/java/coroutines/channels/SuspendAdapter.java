/*
 * Exposes a SlottedFlow as a SuspendSource. Mode 0 treats the delegate as a ReplayChannel and any
 * other mode treats it as a CurrentValueFlow, forwarding resume to it. The result is always
 * COROUTINE_SUSPENDED, whatever the delegate returned.
 */
package coroutines.channels;

import kotlin.coroutines.Continuation;

import flowsupport.FusibleSource;

import flowsupport.SlottedFlow;

import markers.SuspendMarker;

public final class SuspendAdapter implements SuspendSource, FusibleSource {
    public final int mode;
    public final SlottedFlow delegate;

    /**
     * The mode must match the delegate's actual type, or resume throws ClassCastException.
     */
    public SuspendAdapter(SlottedFlow flow, int i) {
        this.mode = i;
        this.delegate = flow;
    }

    @Override
    public final Object resume(SuspendSink suspendSink, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ((ReplayChannel) this.delegate).resume(suspendSink, continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            default:
                ((CurrentValueFlow) this.delegate).resume(suspendSink, continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
        }
    }
}
