/*
 * Walks an int sequence from first to last by step and returns each value boxed. hasRemaining
 * records whether another value exists, and nextValue holds it. The walk ends only when the value
 * handed out equals last, so last must be reachable from first in whole nonzero steps.
 */
package util.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator
implements Iterator {
    public final int step;
    public boolean hasRemaining;
    public int nextValue;
    public final int last;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // The iterator is empty when the direction disagrees with the step: first 5, last 1, step
        // 1 gives false.
        boolean bl = step > 0 ? first <= last : first >= last;
        this.hasRemaining = bl;
        // Parking nextValue on last makes the first next() on an empty iterator reach the throw
        // instead of returning a value.
        if (!bl) {
            first = last;
        }
        this.nextValue = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        int n = this.nextValue;
        // Trace with first 1, last 7, step 3: calls return 1, then 4, then 7, which equals last
        // and clears hasRemaining; a fourth call sees 7 again and throws.
        if (n == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue = this.step + n;
        }
        return n;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
