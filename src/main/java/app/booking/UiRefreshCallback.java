/*
 * Once the VoIP service reports ready, posts ScreenActionRunnable with action 3 for the booking
 * fragment onto the current activity's UI thread, so the screen work runs there.
 */
package app.booking;

import app.core.AppGlobals;
import ir.cybevik.operator.app.MyApplication;
import app.voip.support.ServiceReadyCallback;

public final class UiRefreshCallback implements ServiceReadyCallback {
    public final BookingFragment fragment;

    public UiRefreshCallback(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.voip.support.ServiceReadyCallback
    public void onServiceReady() {
        AppGlobals appGlobals = MyApplication.appHolder;
        AppGlobals.getActivity().runOnUiThread(new ScreenActionRunnable(this.fragment, 3));
    }
}
