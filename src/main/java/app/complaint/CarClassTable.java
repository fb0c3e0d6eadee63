/*
 * Immutable value for one carClass row, holding its id, name and isActive column, created by
 * CarClassStore.getAllCarClasses; equality and hashing use all three fields.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class CarClassTable {
    public final int id;
    public final String name;
    /**
     * Kept as the raw integer read from the column, not as a boolean.
     */
    public final int isActive;

    /**
     * Takes id, isActive, name in that order, unlike the fields; checkNotNullParameter throws when
     * name is null.
     */
    public CarClassTable(int id, int isActive, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isActive = isActive;
    }

    public final int getId() { return this.id; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarClassTable)) return false;
        CarClassTable other = (CarClassTable) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return this.isActive == other.isActive;
    }

    /**
     * name.hashCode() cannot meet null because the constructor refuses it; int overflow in the
     * 31-multiplier sums simply wraps.
     */
    @Override
    public final int hashCode() {
        return (this.id * 31 + this.name.hashCode()) * 31 + this.isActive;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CarClassTable(id=").append(this.id).append(", name=")
                .append(this.name).append(", isActive=").append(this.isActive).append(")").toString();
    }
}
