/*
 * Saved frame for a suspended ReceiveOwner.receive call. On resume it records the result, sets
 * label's sign bit, and calls owner.receive again, passing itself as the first argument.
 */
package coroutines.channels;

import frames.ResumableFrame;

public final class ReceiveHelperContinuation extends ResumableFrame {
    public final ReceiveOwner owner;
    public Object result;
    public int label;

    public ReceiveHelperContinuation(ReceiveOwner receiveOwner, ResumableFrame continuationImpl) {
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
