package prompt;

import app.operator.ui2.ActionClickListener;

/**
 * The content of the notice that the start-up login (ServiceHolder / app.auth.LoginSession
 * sendDeviceInfo) shows when no login is stored: its message, and one button that opens the login
 * screen without a back-stack entry, as the login screen's own link does (ActionClickListener 8,
 * whose click does not read its view).
 */
public final class PromptContent {
    public final String message = "\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f";
    public final String buttonLabel = "\u0648\u0631\u0648\u062f";
    public final Runnable buttonAction = () -> new ActionClickListener(8).onClick(null);
}
