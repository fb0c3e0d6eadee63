/*
 * Saved frame for a suspended ReplayChannel.collectWith call on owner; it keeps the channel, sink,
 * element, pending operation and RemoveSlotOp slot. On resume it stores the value in element, sets
 * label's sign bit and re-enters collectWith. It reports COROUTINE_SUSPENDED regardless of that
 * call's result.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import frames.ResumableFrame;

import jobs.PendingResume;

import markers.SuspendMarker;

public final class SendContinuation extends ResumableFrame {
    public final ReplayChannel owner;
    public ReplayChannel channel;
    public SuspendSink sink;
    public Object element;
    public PendingResume operation;
    public RemoveSlotOp segment;
    public int label;

    public SendContinuation(ReplayChannel replayChannel, ResumeCallback continuation) {
        super(continuation);
        this.owner = replayChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.element = obj;
        this.label |= Integer.MIN_VALUE;
        ReplayChannel.collectWith(this.owner, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
