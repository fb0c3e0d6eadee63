/*
 * Adapts a two-argument callback, taking a Boolean flag and a message, into a
 * MessageDialogRunnable posted on the handler from AppGlobals. The dialog work therefore runs on
 * that handler's thread rather than the caller's. Kind 0 or 1 is passed through unchanged, and the
 * callback always returns Unit.
 */
package app.ui2;

import app.core.AppGlobals;
import ir.cybevik.operator.app.MyApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MessagePostHandler implements Function2 {

    public final int kind;
    public final BookingController owner;

    public MessagePostHandler(BookingController owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingController bookingController = this.owner;
        // The first argument is unboxed directly, so it must be a non-null Boolean; a null there
        // throws before anything is posted, and a null message is rejected by the check below.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "message");
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MessageDialogRunnable(bookingController, booleanValue, str, 0));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(str, "message");
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new MessageDialogRunnable(bookingController, booleanValue, str, 1));
                return unit;
        }
    }
}
