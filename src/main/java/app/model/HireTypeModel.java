/*
 * Immutable id and name pair, compared, hashed and printed by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class HireTypeModel {

    public final int id;
    public final String name;

    public HireTypeModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HireTypeModel)) {
            return false;
        }
        HireTypeModel o = (HireTypeModel) obj;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        return true;
    }

    /**
     * name is dereferenced directly, so a null name throws NullPointerException here, although
     * equals treats two null names as equal.
     */
    public final int hashCode() {
        int i = this.id * 31;
        String name = this.name;
        return i + name.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HireTypeModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
