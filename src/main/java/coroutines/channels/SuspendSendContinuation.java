/*
 * Saved frame for a suspended TaggedHandler.resume call; it keeps the pending send function
 * between suspensions. On resume it stores the result, sets label's sign bit, and re-enters
 * channel.resume with a null sink and this frame.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import flowsupport.PendingCollector;

import frames.ResumableFrame;

import app.core2.TaggedHandler;

public final class SuspendSendContinuation extends ResumableFrame {
    public final TaggedHandler channel;
    public PendingCollector sendFunction;
    public Object result;
    public int label;

    public SuspendSendContinuation(TaggedHandler channel, ResumeCallback continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.channel.resume(null, this);
    }
}
