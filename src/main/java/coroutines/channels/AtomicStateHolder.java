/*
 * Per-collector slot for a CurrentValueFlow, whose _state field records whether the slot is in
 * use. tryPrepare claims a free slot by moving _state from null to the empty marker. complete
 * frees it by writing null back and reports no waiters to resume.
 */
package coroutines.channels;

import callbacks.ResumeCallback;

import flowsupport.FlowConstants;

import flowsupport.FlowSlot;

import flowsupport.SlottedFlow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateHolder extends FlowSlot {
    /**
     * Reflective updater for _state; it relies on that field staying volatile and keeping the name
     * "_state".
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicStateHolder.class, Object.class, "_state");

    private volatile Object _state;

    @Override
    public final boolean tryPrepare(SlottedFlow flow) {
        CurrentValueFlow stateFlow = (CurrentValueFlow) flow;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
        // A non-null state means another collector already holds this slot, so claiming fails.
        if (atomicReferenceFieldUpdater.get(this) != null) {
            return false;
        }
        atomicReferenceFieldUpdater.set(this, ChannelHelpers.EMPTY_STATE);
        return true;
    }

    @Override
    public final ResumeCallback[] complete(SlottedFlow flow) {
        CurrentValueFlow stateFlow = (CurrentValueFlow) flow;
        STATE_UPDATER.set(this, null);
        // Freeing the slot never wakes other coroutines.
        return FlowConstants.EMPTY_CALLBACKS;
    }
}
