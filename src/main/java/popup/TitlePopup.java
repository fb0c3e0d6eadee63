package popup;

import app.badge.MainTask;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

/**
 * Shows a title in full (the questionnaire's title icon, SurveyClickListener 3), in the app's
 * message dialog with a close button. The kind is kept as given; the one caller passes 1.
 */
public final class TitlePopup {
    public final String title;
    public final int kind;

    public TitlePopup(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    public void show() {
        MessageDialog dialog = new MessageDialog();
        dialog.message = this.title;
        // "Close"
        dialog.button = new DialogButton(new MainTask(2), "\u0628\u0633\u062a\u0646");
        dialog.show();
    }
}
