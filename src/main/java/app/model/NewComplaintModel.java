/*
 * Immutable record of a complaint's id, save date and complaint type, with value equality over all
 * three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NewComplaintModel {

    public final int id;
    public final String saveDate;
    public final String complaintType;

    /**
     * Takes saveDate before id, an order that differs from the field and toString order, so
     * positional calls must follow this signature.
     */
    public NewComplaintModel(String saveDate,int id, String complaintType) {
        this.id = id;
        this.saveDate = saveDate;
        this.complaintType = complaintType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewComplaintModel)) {
            return false;
        }
        NewComplaintModel o = (NewComplaintModel) obj;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveDate, o.saveDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complaintType, o.complaintType)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences saveDate and complaintType directly, so a null in either throws
     * NullPointerException, although equals would accept it.
     */
    public final int hashCode() {
        int i = (this.id * 31 + this.saveDate.hashCode()) * 31;
        String complaintType = this.complaintType;
        return i + complaintType.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewComplaintModel(id=");
        sb.append(this.id);
        sb.append(", saveDate=");
        sb.append(this.saveDate);
        sb.append(", complaintType=");
        return sb.append(this.complaintType).append(")").toString();
    }
}
