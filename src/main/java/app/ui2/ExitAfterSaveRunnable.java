/*
 * Closes a BookingController, records in the app preferences that the booking was confirmed, and
 * then navigates back in the current activity, doing these three steps in that order on each run.
 */
package app.ui2;

import android.content.SharedPreferences;

import app.core.AppGlobals;
import app.core.AppPreferences;
import ir.cybevik.operator.app.MyApplication;

public final class ExitAfterSaveRunnable implements Runnable {

    /**
     * Selects the branch in run, but both branches perform the same steps, so kind 0 and kind 1
     * behave alike.
     */
    public final int kind;
    public final BookingController owner;

    public ExitAfterSaveRunnable(BookingController owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BookingController bookingController = owner;
        switch (kind) {
            case 0:
                bookingController.dismiss();
                AppGlobals appGlobals = MyApplication.appHolder;
                AppPreferences prefManager = AppGlobals.getPrefManager();
                // The flag is written through the editor held by AppPreferences, and commit stores
                // it synchronously, so it is saved before onBackPressed starts leaving the screen.
                SharedPreferences.Editor editor = prefManager.editor;
                editor.putBoolean(prefManager.bookingConfirmedKey, true);
                editor.commit();
                AppGlobals.getActivity().onBackPressed();
                break;
            default:
                bookingController.dismiss();
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppPreferences prefManager2 = AppGlobals.getPrefManager();
                SharedPreferences.Editor editor2 = prefManager2.editor;
                editor2.putBoolean(prefManager2.bookingConfirmedKey, true);
                editor2.commit();
                AppGlobals.getActivity().onBackPressed();
                return;
        }
    }
}
