/*
 * An immutable pair of new and pending counts with value-based equals and hashCode, so a StateFlow
 * holding it treats an equal state as no change.
 */
package app.viewmodel;

public final class BadgeState {
    public final int newCount;
    public final int pendingCount;

    public BadgeState(int newCount, int pendingCount) {
        this.newCount = newCount;
        this.pendingCount = pendingCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BadgeState)) return false;
        BadgeState that = (BadgeState) o;
        return newCount == that.newCount && pendingCount == that.pendingCount;
    }

    @Override
    public int hashCode() {
        // Example: newCount 2 and pendingCount 3 give 31 * 2 + 3 = 65; equal states always hash
        // alike.
        return 31 * newCount + pendingCount;
    }

    @Override
    public String toString() {
        return "BadgeState(newCount=" + newCount + ", pendingCount=" + pendingCount + ")";
    }
}
