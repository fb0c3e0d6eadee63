/*
 * Immutable row of the complaintReason table, built by ComplaintReasonDao.getComplaintReasons,
 * with value equality over id, name and isCustomerReason.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class ComplaintReasonTable {

    public final int id;

    public final String name;

    /**
     * Kept as the raw short read from the cursor; the DAO only selects rows where it is 1.
     */
    public final short isCustomerReason;

    public ComplaintReasonTable(int id, String name, short isCustomerReason) {
        // A null name is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isCustomerReason = isCustomerReason;
    }

    /**
     * Two rows are equal only when id, name (compared null-aware) and isCustomerReason all match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplaintReasonTable)) {
            return false;
        }
        ComplaintReasonTable complaintReasonTable = (ComplaintReasonTable) obj;
        if (this.id != complaintReasonTable.id || !Intrinsics.areEqual(this.name, complaintReasonTable.name) || this.isCustomerReason != complaintReasonTable.isCustomerReason) {
            return false;
        }
        return true;
    }

    /**
     * Example: id 2, name "a" (hashCode 97) and isCustomerReason 1 give (62 + 97) * 31 + 1 = 4930.
     */
    public final int hashCode() {
        return ((this.id * 31) + 0 + this.name.hashCode()) * 31 + this.isCustomerReason;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComplaintReasonTable(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isCustomerReason=");
        return sb.append(this.isCustomerReason).append(")").toString();
    }
}
