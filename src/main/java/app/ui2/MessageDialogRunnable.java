package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.q0;
import androidx.fragment.app.w0_2;

import app.badge.MainTask;
import app.support.util.TextUtils2;
import L3.h_2;
import u.f_2;

/**
 * Kinds 0 and 1 show a booking result message. Kind 2, from the second constructor, works on a
 * pair of fragment holders instead.
 */
public final class MessageDialogRunnable implements Runnable {

    public final int kind;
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
                BookingController bookingController2 = (BookingController) this.owner;
                String str = (String) this.message;
                h_2.e("$message", str);
                // Returns the flipper to its first child and stops the loading animation before
                // the message appears.
                bookingController2.getBinding().viewFlipper.setDisplayedChild(0);
                bookingController2.getBinding().loadingAnimation.i();
                TextUtils2.finishLoading();
                // On error, the non-cancelable message's confirm button runs
                // ExitAfterSaveRunnable, which closes the screen. Kind 0 passes runnable kind 1
                // and kind 1 passes 0, and both behave alike.
                if (this.isError) {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = str;
                    messageDialog.cancelable = false;
                    ExitAfterSaveRunnable r1 = new ExitAfterSaveRunnable(bookingController2, 1);
                    messageDialog.confirmButton = new DialogButton(r1, "باشه");
                    messageDialog.show();
                    return;
                }
                // On success, the message's only action is MainTask(2). The controller is not
                // dismissed here.
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.message = str;
                messageDialog2.cancelable = false;
                MainTask task = new MainTask(2);
                messageDialog2.secondaryButton = new DialogButton(task, "باشه");
                messageDialog2.show();
                return;
            case 1:
                BookingController bookingController3 = (BookingController) this.owner;
                String str2 = (String) this.message;
                h_2.e("$message", str2);
                bookingController3.getBinding().viewFlipper.setDisplayedChild(0);
                bookingController3.getBinding().loadingAnimation.i();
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
            default:
                w0_2 w0_2Var = (w0_2) this.owner;
                w0_2 w0_2Var2 = (w0_2) this.message;
                Fragment fragment = w0_2Var.c;
                Fragment fragment2 = w0_2Var2.c;
                q0 q0Var = l0_2.a;
                h_2.e("inFragment", fragment);
                h_2.e("outFragment", fragment2);
                // isError picks which fragment's enter transition callback is read. The returned
                // value is discarded.
                if (this.isError) {
                    fragment2.getEnterTransitionCallback();
                    return;
                } else {
                    fragment.getEnterTransitionCallback();
                    return;
                }
        }
    }

    public MessageDialogRunnable(w0_2 w0_2Var, w0_2 w0_2Var2, boolean z, f_2 f_2Var) {
        this.kind = 2;
        this.owner = w0_2Var;
        this.message = w0_2Var2;
        this.isError = z;
    }
}
