/*
 * An immutable station row made of id, code and name, compared by value over all three fields,
 * with `toString` labelled StationTable.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class StationEntry {

    public final int stationId;

    public final int stationCode;

    public final String stationName;

    public StationEntry(int stationId, int stationCode, String stationName) {
        this.stationId = stationId;
        this.stationCode = stationCode;
        this.stationName = stationName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationEntry)) {
            return false;
        }
        StationEntry stationEntry = (StationEntry) obj;
        // The two ints are compared first and cheaply; the name comparison through
        // `Intrinsics.areEqual` treats two null names as equal.
        if (this.stationId != stationEntry.stationId) {
            return false;
        }
        if (this.stationCode != stationEntry.stationCode) {
            return false;
        }
        return Intrinsics.areEqual(this.stationName, stationEntry.stationName);
    }

    public final int hashCode() {
        // Folds id, then code, then name, multiplying by 31 before each step, with a null name
        // counting as 0. For example, id 1, code 2 and a null name give (31 + 2) * 31 = 1023.
        return (this.stationName == null ? 0 : this.stationName.hashCode()) + (((this.stationId * 31) + this.stationCode) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("StationTable(stationId=").append(this.stationId).append(", stationCode=").append(this.stationCode).append(", stationName=");
        return builder.append(this.stationName).append(")").toString();
    }
}
