/*
 * Wraps a fixed-size SimplePool so that acquire and release each run while holding one shared lock
 * object, letting several threads use the pool; release rejects a null instance before taking the
 * lock.
 */
package R;

import androidx.core.util.Pools;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends Pools.SimplePool {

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
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean result;
        synchronized (lock) {
            result = super.release(instance);
        }
        return result;
    }
}
