package R;

import L3.h_2;

/**
 * Acquire and release share one lock, so calls made through these methods reach BasePool one at a
 * time.
 */
public final class SynchronizedPool extends BasePool {

    public final Object lock = new Object();

    public SynchronizedPool(int size) {
        super(size);
    }

    @Override
    public final Object acquire() {
        Object object;
        synchronized (lock) {
            object = super.acquire();
        }
        return object;
    }

    @Override
    public final boolean release(Object instance) {
        h_2.e("instance", instance);
        boolean result;
        synchronized (lock) {
            result = super.release(instance);
        }
        return result;
    }
}
