/*
 * Disposable that withdraws one buffered entry, identified by its index, from a ReplayChannel.
 */
package coroutines.channels;

import jobs.Disposable;

import jobs.ResumeSlot;

import jvmsupport.NullChecks;

public final class SendCancellation implements Disposable {
    public final ReplayChannel channel;
    public final long index;
    public final Object element;
    public final ResumeSlot segment;

    public SendCancellation(ReplayChannel replayChannel, long j, Object obj, ResumeSlot resumeSlot) {
        this.channel = replayChannel;
        this.index = j;
        this.element = obj;
        this.segment = resumeSlot;
    }

    @Override
    public final void dispose() {
        ReplayChannel replayChannel = this.channel;
        synchronized (replayChannel) {
            // Indexes below headIndex have already been consumed, so there is nothing to remove.
            if (this.index < replayChannel.headIndex()) {
                return;
            }
            Object[] objArr = replayChannel.buffer;
            NullChecks.checkNotNull(objArr);
            // This mask needs a power-of-two buffer length; for example, index 10 with length 8
            // gives slot 2. If the slot no longer holds this object, the entry was already taken
            // or replaced and is left alone.
            if (objArr[(((int) this.index) & (objArr.length - 1))] != this) {
                return;
            }
            // The slot is set to NO_VALUE rather than removed, so later indexes keep their places;
            // afterCancel runs while the channel lock is still held.
            ChannelHelpers.setBufferAt(objArr, this.index, ChannelHelpers.NO_VALUE);
            replayChannel.afterCancel();
        }
    }
}
