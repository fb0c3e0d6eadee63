package app.ui2;

import app.core.AppGlobals;
import ir.cybevik.operator.app.MyApplication;

import K3.p_2;
import L3.h_2;

/**
 * Receives a (flag, message) result and posts the UI work to the app handler. kind is forwarded to
 * MessageDialogRunnable to pick the follow-up.
 */
public final class MessagePostHandler implements p_2 {

    public final int kind;
    public final BookingController owner;

    public MessagePostHandler(BookingController owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z3.i unit = z3.i.a;
        BookingController bookingController = this.owner;
        // obj must be a non-null Boolean and obj2 a String, or the casts fail.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        switch (kind) {
            case 0:
                h_2.e("message", str);
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MessageDialogRunnable(bookingController, booleanValue, str, 0));
                return unit;
            default:
                h_2.e("message", str);
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MessageDialogRunnable(bookingController, booleanValue, str, 1));
                return unit;
        }
    }
}
