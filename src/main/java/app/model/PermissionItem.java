/*
 * Immutable row describing one permission: its permission string, display title, description, icon
 * resource id and current PermissionStatus. Equality, hashing and printing pass the status part to
 * the PermissionStatus object, so an item's identity follows that subtype's own equals and
 * hashCode.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import common.PermissionStatus;

public final class PermissionItem {
    public final String description;
    public final String displayTitle;
    public final int iconResId;
    public final String permission;
    public final PermissionStatus status;

    /**
     * status is a PermissionStatus subtype such as the INSTANCE singletons or PermanentlyDenied.
     */
    public PermissionItem(String permission, String displayTitle, String description, PermissionStatus status, int iconResId) {
        this.permission = permission;
        this.displayTitle = displayTitle;
        this.description = description;
        this.status = status;
        this.iconResId = iconResId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionItem)) {
            return false;
        }
        PermissionItem o = (PermissionItem) obj;
        if (!Intrinsics.areEqual(this.permission, o.permission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayTitle, o.displayTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, o.description)) {
            return false;
        }
        // Uses the status subtype's equals; since every PermanentlyDenied instance equals every
        // other, two items that differ only in which PermanentlyDenied object they hold are equal.
        if (!Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }
        if (this.iconResId != o.iconResId) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on permission, displayTitle, description and status without null checks, so a
     * null in any of them throws NullPointerException here; adding status's hash before the
     * multiply gives the same result as the usual chain.
     */
    public final int hashCode() {
        int i = ((this.permission.hashCode() * 31 + this.displayTitle.hashCode()) * 31 + this.description.hashCode()) * 31;
        int statusHash = this.status.hashCode();
        return ((statusHash + i) * 31) + this.iconResId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PermissionItem(permission=");
        sb.append(this.permission);
        sb.append(", displayTitle=");
        sb.append(this.displayTitle);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", status=");
        // Appends status through its toString, so a PermanentlyDenied status prints as its fixed
        // text.
        sb.append(this.status);
        sb.append(", iconResId=");
        return sb.append(this.iconResId).append(")").toString();
    }
}
