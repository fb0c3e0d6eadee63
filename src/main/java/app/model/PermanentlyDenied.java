/*
 * PermissionStatus subtype with no fields whose instances all compare equal, hash to the constant
 * 1231 and print one fixed text.
 */
package app.model;

import common.PermissionStatus;

public final class PermanentlyDenied extends PermissionStatus {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermanentlyDenied)) {
            return false;
        }
        ((PermanentlyDenied) obj).getClass();
        return true;
    }

    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), in keeping with the shouldShowSettings=true that
        // toString prints.
        return 1231;
    }

    public final String toString() {
        return "PermanentlyDenied(shouldShowSettings=true)";
    }
}
