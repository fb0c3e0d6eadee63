package common;

/**
 * A permission's status as the permission dialog shows it: the shared base of app.model.EmptyChoice
 * (granted), DefaultChoice (may ask, with rationale), NoneChoice (not asked yet) and
 * PermanentlyDenied (refused for good; only the settings screen helps). The set is closed:
 * MixedListAdapter throws for any other subtype.
 */
public abstract class PermissionStatus {
}
