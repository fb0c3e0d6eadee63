package voice;

import android.app.Activity;

import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import prompt.PromptContent;

/**
 * A notice with one button, shown as a MessageDialog on the current activity (the one create is
 * given). create(...) builds it into instance; the caller may clear cancelable, then calls show().
 */
public final class NoticeDialog {
    /** The notice built by the last create call. */
    public static NoticeDialog instance;

    // Back press and outside taps close the notice unless this is false
    public boolean cancelable = true;

    private final PromptContent content;

    private NoticeDialog(PromptContent content) {
        this.content = content;
    }

    public static void create(Activity activity, PromptContent content) {
        instance = new NoticeDialog(content);
    }

    public void show() {
        MessageDialog dialog = new MessageDialog();
        dialog.message = content.message;
        dialog.positiveButton = new DialogButton(content.buttonAction, content.buttonLabel);
        dialog.cancelable = cancelable;
        dialog.show();
    }
}
