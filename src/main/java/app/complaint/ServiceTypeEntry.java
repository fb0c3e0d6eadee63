/*
 * An immutable id and name pair read from serviceType rows, with value equality over both fields;
 * `toString` labels it ServiceTypeTable.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTypeEntry {

    public final int id;

    public final String name;

    public ServiceTypeEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceTypeEntry)) {
            return false;
        }
        ServiceTypeEntry serviceTypeEntry = (ServiceTypeEntry) obj;
        if (this.id != serviceTypeEntry.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, serviceTypeEntry.name);
    }

    public final int hashCode() {
        // Hashes as `id * 31` plus the name's hash, with a null name counting as 0; for example,
        // id 2 with a null name gives 62.
        return (this.name == null ? 0 : this.name.hashCode()) + (this.id * 31);
    }

    public final String toString() {
        return "ServiceTypeTable(id=" + this.id + ", name=" + this.name + ")";
    }
}
