/*
 * PermissionStatus subtype without fields, used through its one shared INSTANCE.
 */
package app.model;

import common.PermissionStatus;

public final class NoneChoice extends PermissionStatus {
    public static final NoneChoice INSTANCE = new NoneChoice();
}
