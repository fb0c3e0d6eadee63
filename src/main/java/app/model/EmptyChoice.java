/*
 * PermissionStatus subtype with no state, reached through one shared INSTANCE.
 */
package app.model;

import common.PermissionStatus;

public final class EmptyChoice extends PermissionStatus {
    public static final EmptyChoice INSTANCE = new EmptyChoice();
}
