/*
 * Saved frame for a suspended CurrentValueFlow.resume call; it keeps the channel, sink, element,
 * pending operation and AtomicStateHolder slot between suspensions. On resume it stores the
 * result, sets label's sign bit and re-enters owner.resume. It then reports COROUTINE_SUSPENDED
 * whatever that call returned.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import frames.ResumableFrame;

import jobs.PendingResume;

import markers.SuspendMarker;

public final class ReceiveSlotContinuation extends ResumableFrame {
    public final CurrentValueFlow owner;
    public CurrentValueFlow channel;
    public SuspendSink sink;
    public Object element;
    public PendingResume operation;
    public AtomicStateHolder segment;
    public Object result;
    public int label;

    public ReceiveSlotContinuation(CurrentValueFlow currentValueFlow, ResumeCallback continuation) {
        super(continuation);
        this.owner = currentValueFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.resume(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
