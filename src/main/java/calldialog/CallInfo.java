package calldialog;

/**
 * Options handed to ServiceHolder.showCallDialog, the in-call dialog (ServiceHolder kind 12). Callers
 * pass a fresh instance; the dialog reads nothing from it.
 */
public final class CallInfo {
}
