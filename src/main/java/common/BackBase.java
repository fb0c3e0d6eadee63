package common;

/**
 * The shared base of app.shared.PrimaryBackBase and SecondaryBackBase, which the first commit
 * names but does not hold; like PermissionStatus, an empty abstract base. Nothing else is known of
 * it.
 */
public abstract class BackBase {
}
