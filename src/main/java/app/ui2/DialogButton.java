package app.ui2;

/**
 * One button of a MessageDialog: its label and the action run after the dialog closes (null only
 * closes it).
 */
public final class DialogButton {
    public final Runnable action;
    public final String label;

    public DialogButton(Runnable action, String label) {
        this.action = action;
        this.label = label;
    }
}
