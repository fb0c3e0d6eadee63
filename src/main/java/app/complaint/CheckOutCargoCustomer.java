/*
 * Holds one (id, name) row as an immutable value whose equals and hashCode both use id and name,
 * so equal pairs match in sets and maps.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

/**
 * One checkOutCargoCustomer row (id, name), filled from the config reply. ServiceHolder builds it
 * under the name FailureReasonRow(id, name).
 */
public final class CheckOutCargoCustomer {
    public final int id;
    public final String name;

    public CheckOutCargoCustomer(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckOutCargoCustomer)) return false;
        CheckOutCargoCustomer other = (CheckOutCargoCustomer) o;
        // Intrinsics.areEqual treats two null names as equal, so rows that differ only by both
        // having no name compare equal.
        return this.id == other.id && Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // A null name adds 0; for example, id 2 with no name hashes to 62.
        return this.id * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckOutCargoCustomer(id=" + this.id + ", name=" + this.name + ")";
    }
}
