package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable id and name pair with no constructor: callers fill the public fields directly, and
 * equality and hashing use both.
 */
public final class BasicModel {

    public int id;
    public String name;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicModel)) {
            return false;
        }
        BasicModel o = (BasicModel) obj;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException while name is still null, which it is until assigned; equals
     * tolerates the null.
     */
    public final int hashCode() {
        int i = this.id * 31;
        String name = this.name;
        return i + name.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BasicModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
