/*
 * Mutable id and reasons pair with no constructor, filled by assigning the public fields; equality
 * and hashing use both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MistakeReasonsModel {

    public int id;
    public String reasons;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MistakeReasonsModel)) {
            return false;
        }
        MistakeReasonsModel o = (MistakeReasonsModel) obj;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasons, o.reasons)) {
            return false;
        }
        return true;
    }

    /**
     * A null reasons adds 0, so hashing never throws on the unset field; id 3 with no reasons
     * hashes to 3*31+0 = 93.
     */
    public final int hashCode() {
        int i = this.id * 31;
        String reasons = this.reasons;
        return i + (reasons == null ? 0 : reasons.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MistakeReasonsModel(id=");
        sb.append(this.id);
        sb.append(", reasons=");
        sb.append(this.reasons);
        sb.append(")");
        return sb.toString();
    }
}
