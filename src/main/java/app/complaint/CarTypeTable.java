/*
 * Immutable value for one carType row, holding its id, name and the carClassId that links it to a
 * carClass; CarDataHelper.getCarTypes builds it, and equality and hashing use all three fields.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class CarTypeTable {

    public final int id;

    public final String name;

    /**
     * Compared with the class id bound in the carType queries.
     */
    public final int carClassId;

    /**
     * Arguments come as id, carClassId, name, not in field order; a null name throws from
     * checkNotNullParameter.
     */
    public CarTypeTable(int id, int carClassId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.carClassId = carClassId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarTypeTable)) return false;
        CarTypeTable other = (CarTypeTable) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return this.carClassId == other.carClassId;
    }

    /**
     * For id 1 and carClassId 2 this is (31 + name hash) * 31 + 2, wrapping on int overflow; name
     * is never null here.
     */
    @Override
    public final int hashCode() {
        return (this.id * 31 + this.name.hashCode()) * 31 + this.carClassId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CarTypeTable(id=").append(this.id).append(", name=")
                .append(this.name).append(", carClassId=").append(this.carClassId).append(")").toString();
    }
}
