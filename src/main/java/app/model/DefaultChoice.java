/*
 * Field-free PermissionStatus subtype that exposes one shared INSTANCE.
 */
package app.model;

import common.PermissionStatus;

public final class DefaultChoice extends PermissionStatus {
    public static final DefaultChoice INSTANCE = new DefaultChoice();
}
