/*
 * Immutable value for one cargoWeight row, an id plus a weight string, compared and hashed by
 * both.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class CargoWeight {
    public final int id;
    public final String weight;

    public CargoWeight(int newId, String newWeight) {
        // A null weight throws here, so hashCode can rely on weight.
        Intrinsics.checkNotNullParameter(newWeight, "weight");
        this.id = newId;
        this.weight = newWeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CargoWeight)) {
            return false;
        }

        CargoWeight cargoWeight = (CargoWeight) other;
        if (this.id != cargoWeight.id) {
            return false;
        }

        return Intrinsics.areEqual(this.weight, cargoWeight.weight);
    }

    @Override
    public final int hashCode() {
        // E.g. id 1 and weight "7" (hash 55) give 55 + 31 = 86.
        return this.weight.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "CargoWeightTable(id=" + this.id + ", weight=" + this.weight + ")";
    }
}
