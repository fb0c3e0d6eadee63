/*
 * Collector slot for a ReplayChannel that records the channel index its collector reads next; a
 * negative index marks the slot as free.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import flowsupport.FlowSlot;

import flowsupport.SlottedFlow;

import jobs.ResumeSlot;

public final class RemoveSlotOp extends FlowSlot {
    public long index;
    public ResumeSlot segment;

    @Override
    public final boolean tryPrepare(SlottedFlow flow) {
        ReplayChannel slotsChannel = (ReplayChannel) flow;
        long j = this.index;
        // An index of 0 or more means the slot is already held, so claiming fails.
        if (j >= 0) {
            return false;
        }
        long j2 = slotsChannel.currentIndex;
        // Keeps lowestIndex at the minimum over claimed slots. For example, currentIndex 7 with
        // lowestIndex 9 lowers lowestIndex to 7.
        if (j2 < slotsChannel.lowestIndex) {
            slotsChannel.lowestIndex = j2;
        }
        this.index = j2;
        return true;
    }

    @Override
    public final ResumeCallback[] complete(SlottedFlow flow) {
        ReplayChannel slotsChannel = (ReplayChannel) flow;
        long j = this.index;
        this.index = -1L;
        this.segment = null;
        // The old index goes to releaseSlot, whose returned continuations are the ones to resume.
        return slotsChannel.releaseSlot(j);
    }
}
