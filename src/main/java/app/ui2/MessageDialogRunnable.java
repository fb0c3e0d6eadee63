/*
 * Ends a BookingController's loading state and then shows a non-cancelable MessageDialog with the
 * given text, on whatever thread runs it; MessagePostHandler posts it with kind 0 or 1. When
 * isError is true, the dialog's confirm button runs an ExitAfterSaveRunnable, which dismisses the
 * controller, stores the confirmation flag and goes back. Otherwise only a secondary button
 * running MainTask(2) is attached, and the controller stays open. Any other kind does nothing.
 */
package app.ui2;


import app.badge.MainTask;
import app.support.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 show a booking result message. (A merged androidx.fragment transition lambda,
 * kind 2, that nothing created was dropped.)
 */
public final class MessageDialogRunnable implements Runnable {

    public final int kind;
    /**
     * Typed as Object, but the only constructor takes a BookingController, so the casts in run
     * hold.
     */
    public final Object owner;
    public final boolean isError;
    public final Object message;

    public MessageDialogRunnable(BookingController owner, boolean isError, String str, int i) {
        this.kind = i;
        this.owner = owner;
        this.isError = isError;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Loading is undone first by flipping the view back to child 0, stopping the
                // animation and calling TextUtils2.finishLoading, so the form is restored
                // whichever dialog follows.
                BookingController bookingController2 = (BookingController) this.owner;
                String str = (String) this.message;
                Intrinsics.checkNotNullParameter(str, "$message");
                bookingController2.getBinding().viewFlipper.setDisplayedChild(0);
                bookingController2.getBinding().loadingAnimation.hideAnimation();
                TextUtils2.finishLoading();
                if (this.isError) {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = str;
                    // The dialog cannot be cancelled, so pressing its button is the only way to
                    // close it, and in this branch that button is what triggers the exit steps.
                    messageDialog.cancelable = false;
                    ExitAfterSaveRunnable r1 = new ExitAfterSaveRunnable(bookingController2, 1);
                    messageDialog.confirmButton = new DialogButton(r1, "باشه");
                    messageDialog.show();
                    return;
                }
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.message = str;
                messageDialog2.cancelable = false;
                MainTask task = new MainTask(2);
                messageDialog2.secondaryButton = new DialogButton(task, "باشه");
                messageDialog2.show();
                return;
            // Same steps as kind 0; the only difference is the kind passed to
            // ExitAfterSaveRunnable, whose two branches do the same work.
            case 1:
                BookingController bookingController3 = (BookingController) this.owner;
                String str2 = (String) this.message;
                Intrinsics.checkNotNullParameter(str2, "$message");
                bookingController3.getBinding().viewFlipper.setDisplayedChild(0);
                bookingController3.getBinding().loadingAnimation.hideAnimation();
                TextUtils2.finishLoading();
                if (this.isError) {
                    MessageDialog messageDialog3 = new MessageDialog();
                    messageDialog3.message = str2;
                    messageDialog3.cancelable = false;
                    ExitAfterSaveRunnable r2 = new ExitAfterSaveRunnable(bookingController3, 0);
                    messageDialog3.confirmButton = new DialogButton(r2, "باشه");
                    messageDialog3.show();
                    return;
                }
                MessageDialog messageDialog4 = new MessageDialog();
                messageDialog4.message = str2;
                messageDialog4.cancelable = false;
                MainTask task2 = new MainTask(2);
                messageDialog4.secondaryButton = new DialogButton(task2, "باشه");
                messageDialog4.show();
                return;
        }
    }
}
