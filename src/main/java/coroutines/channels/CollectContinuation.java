/*
 * Saved frame for a suspended collect through a SuspendTransform; its fields keep the call's
 * locals between suspensions. On resume, invokeSuspend stores the value, sets the sign bit of
 * label to mark a resumption, and calls collector.resume again with this frame.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import frames.ResumableFrame;

import transforms.SuspendTransform;

public final class CollectContinuation extends ResumableFrame {
    public final SuspendTransform collector;
    public SuspendTransform flow;
    public SuspendSink nextSource;
    public Object value;
    public int label;

    public CollectContinuation(SuspendTransform suspendTransform, ResumeCallback continuation) {
        super(continuation);
        this.collector = suspendTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.resume(null, this);
    }
}
