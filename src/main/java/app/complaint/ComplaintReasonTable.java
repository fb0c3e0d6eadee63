package app.complaint;

import app.util.HashUtils;

/**
 * Value type for one complaintReason row.
 */
public final class ComplaintReasonTable {

    public final int id;

    public final String name;

    public final short isCustomerReason;

    public ComplaintReasonTable(int id, String name, short isCustomerReason) {
        L3.h_2.e("name", name);
        this.id = id;
        this.name = name;
        this.isCustomerReason = isCustomerReason;
    }

    /**
     * All three fields take part in equality; hashCode uses the same three, and both must change
     * together.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplaintReasonTable)) {
            return false;
        }
        ComplaintReasonTable complaintReasonTable = (ComplaintReasonTable) obj;
        if (this.id != complaintReasonTable.id || !L3.h_2.a(this.name, complaintReasonTable.name) || this.isCustomerReason != complaintReasonTable.isCustomerReason) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // isCustomerReason is added without the 31 multiplier.
        return HashUtils.combineHash((this.id * 31) + 0, 31, this.name) + this.isCustomerReason;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComplaintReasonTable(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isCustomerReason=");
        return HashUtils.finishToString(sb, this.isCustomerReason, ")");
    }
}
