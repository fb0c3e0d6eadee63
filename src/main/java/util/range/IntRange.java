/*
 * An int progression with value semantics: equality, hashing and emptiness depend on first, last
 * and step, and all empty ranges count as one value. EMPTY is 1..0 with step 1, which isEmpty
 * reports as empty.
 */
package util.range;

import kotlin.ranges.IntProgression;

public final class IntRange
extends IntProgression {
    public static final IntRange EMPTY;

    static {
        EMPTY = new IntRange(1, 0, 1);
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    // Two empty ranges are equal whatever their bounds.
    @Override
    public final boolean equals(Object object) {
        // Only IntRange instances can be equal; another IntProgression type with the same values
        // is not.
        if (object instanceof IntRange) {
            // Step is compared as well; emptiness takes its sign into account.
            if (!this.isEmpty() || !((IntRange) object).isEmpty()) {
                IntProgression other = (IntRange) object;
                if (this.getFirst() != other.getFirst() || this.getLast() != other.getLast() || this.getStep() != other.getStep()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // The step is left out, which stays consistent with equals: 2..5 hashes to 2 * 31 + 5 =
        // 67, and every empty range hashes to -1.
        return this.getFirst() * 31 + this.getLast();
    }

    @Override
    public final boolean isEmpty() {
        // A negative step counts down: 5..1 with step -1 is not empty, while 5..1 with step 1 is.
        if (this.getStep() > 0 ? this.getFirst() > this.getLast() : this.getFirst() < this.getLast()) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The step is not printed, so ranges that differ only in step print alike.
        return this.getFirst() + ".." + this.getLast();
    }
}
