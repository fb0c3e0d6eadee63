/*
 * Saved frame for a suspended ChannelHelpers.awaitSelect call; it holds the clause, registration,
 * segment and isSelected flag between suspensions. On resume it stores the result, sets label's
 * sign bit, and re-enters awaitSelect with this frame.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import channelstate.ChannelHandle;

import channelstate.ChannelSegment;

import frames.ResumableFrame;

public final class SelectContinuation extends ResumableFrame {
    public SuspendSink selectClause;
    public ChannelHandle selectRegistration;
    public ChannelSegment selectSegment;
    public boolean isSelected;
    public Object result;
    public int label;

    public SelectContinuation(ResumeCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelHelpers.awaitSelect(null, null, false, this);
    }
}
