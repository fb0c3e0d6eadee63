/*
 * Immutable record of an id, an int type and a save-date string, compared, hashed and printed by
 * all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AllMistakesModel {

    public final int id;
    public final String saveDate;
    public final int type;

    public AllMistakesModel(int id, int type, String saveDate) {
        this.id = id;
        this.saveDate = saveDate;
        this.type = type;
    }

    /**
     * Checks id, saveDate and type in turn and returns false at the first mismatch;
     * Intrinsics.areEqual lets two null saveDate values match instead of throwing.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllMistakesModel)) {
            return false;
        }
        AllMistakesModel o = (AllMistakesModel) obj;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveDate, o.saveDate)) {
            return false;
        }
        if (this.type != o.type) {
            return false;
        }
        return true;
    }

    /**
     * A null saveDate counts as 0, so for id 2, no saveDate and type 5 the hash is (2*31+0)*31+5 =
     * 1927.
     */
    public final int hashCode() {
        int i = this.id * 31;
        String saveDate = this.saveDate;
        int i2 = (i + (saveDate == null ? 0 : saveDate.hashCode())) * 31;
        int type = this.type;
        return i2 + type;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllMistakesModel(id=");
        sb.append(this.id);
        sb.append(", saveDate=");
        sb.append(this.saveDate);
        sb.append(", type=");
        return sb.append(this.type).append(")").toString();
    }
}
