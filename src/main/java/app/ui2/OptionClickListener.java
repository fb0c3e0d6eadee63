/*
 * Click listener for a BookingController: kind 0 opens the controller's spinner list, and any
 * other kind dismisses the controller.
 */
package app.ui2;

import android.view.View;
import android.widget.Spinner;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {

    public final int kind;
    public final BookingController owner;

    public OptionClickListener(BookingController bookingController, int i) {
        this.kind = i;
        this.owner = bookingController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Calling performClick on the Spinner opens its selection list as if the spinner
                // itself had been tapped, so another view can act as its trigger.
                BookingController bookingController2 = owner;
                Intrinsics.checkNotNullParameter(bookingController2, "this$0");
                ((Spinner) bookingController2.getBinding().spinner).performClick();
                return;
            default:
                BookingController bookingController3 = owner;
                Intrinsics.checkNotNullParameter(bookingController3, "this$0");
                bookingController3.dismiss();
                return;
        }
    }
}
