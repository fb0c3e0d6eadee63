/*
 * Immutable value for one cargoCost row: an id, a cost string and the car class it applies to.
 * Equality, hashing and the printed form, labelled CargoCostTable, all use these three fields.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class CargoCost {
    public final int id;
    public final String cost;
    public final int carClassId;

    public CargoCost(int newId, int newCarClassId, String newCost) {
        // A null cost is rejected with a NullPointerException, so hashCode can call
        // cost.hashCode() without a check.
        Intrinsics.checkNotNullParameter(newCost, "cost");
        this.id = newId;
        this.cost = newCost;
        this.carClassId = newCarClassId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (this == other) {
            return true;
        }

        if (!(other instanceof CargoCost)) {
            return false;
        }

        CargoCost cargoCost = (CargoCost) other;
        if (this.id != cargoCost.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, cargoCost.cost)) {
            return false;
        }

        int carClassId = this.carClassId;
        int newCarClassId = cargoCost.carClassId;

        if (carClassId == newCarClassId) {
            z = true;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        // Folds id, cost and carClassId with factor 31, the same three fields equals compares;
        // e.g. id 2, cost "5" (hash 53) and carClassId 3 give (62 + 53) * 31 + 3 = 3568.
        return this.carClassId + (this.id * 31 + this.cost.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CargoCostTable(id=");
        sb.append(this.id);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append(", carClassId=");

        return sb.append(carClassId).append(")").toString();
    }
}
