/*
 * Saved frame for a suspended ReceiveOwner.receive call that also keeps a second ReceiveOwner
 * across the suspension. On resume it stores the result, sets label's sign bit, and re-enters
 * owner.receive with itself.
 */
package coroutines.channels;

import frames.ResumableFrame;

public final class ReceiveSelectContinuation extends ResumableFrame {
    public final ReceiveOwner owner;
    public Object result;
    public ReceiveOwner target;
    public int label;

    public ReceiveSelectContinuation(ReceiveOwner receiveOwner, ResumableFrame continuationImpl) {
        super(continuationImpl);
        this.owner = receiveOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(this, null);
    }
}
