/*
 * Immutable value for one cargoType row, holding an id and a name that are compared, hashed and
 * printed together.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class CargoType {
    public final int id1;
    public final String name;

    public CargoType(int id, String newName) {
        // A null name is rejected here, so hashCode can call name.hashCode() without a check.
        Intrinsics.checkNotNullParameter(newName, "name");
        this.id1 = id;
        this.name = newName;
    }

    @Override
    public final boolean equals(Object o1) {
        boolean z = false;
        if (this == o1) {
            return true;
        }

        if (!(o1 instanceof CargoType)) {
            return false;
        }

        CargoType other = (CargoType) o1;
        if (this.id1 != other.id1) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }

        if (this.id1 == other.id1) {
            z = true;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        // Id times 31 plus the name's hash; e.g. id 2 and name "A" (hash 65) give 62 + 65 = 127.
        int resultHashCode = this.id1 * 31;
        return resultHashCode + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CargoTypeTable(id=" + this.id1 + ", name=" + this.name + ")";
    }
}
