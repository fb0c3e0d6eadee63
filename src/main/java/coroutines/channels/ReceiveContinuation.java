/*
 * Saved frame for a suspended ChannelHelpers.awaitReceive call. On resume it stores the result,
 * sets label's sign bit to mark the resumption, and re-enters awaitReceive with null arguments and
 * this frame.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import frames.ResumableFrame;

import receivers.ChannelReceiver;

public final class ReceiveContinuation extends ResumableFrame {
    public ChannelReceiver receiver;
    public Object result;
    public int label;

    public ReceiveContinuation(ResumeCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelHelpers.awaitReceive(null, null, this);
    }
}
