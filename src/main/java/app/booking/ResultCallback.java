/*
 * Turns the network outcome of a wallet request into work on the application handler. Failures
 * post a ViewStateTask and responses post an ApiResponseTask, both carrying this callback's mode
 * unchanged. The view work therefore runs on that handler's thread rather than the one calling
 * back.
 */
package app.booking;

import ir.cybevik.operator.app.MyApplication;

import app.core.AppGlobals;
import net.melsatia.HttpCallback;
import net.melsatia.CallbackRunnable;

public final class ResultCallback extends HttpCallback {
    /**
     * Passed through as the task mode: 0, 1, or any other value, which the tasks treat alike.
     */
    public final int mode;
    public final WalletFragment fragment;

    public ResultCallback(WalletFragment walletFragment, int i) {
        this.mode = i;
        this.fragment = walletFragment;
    }

    @Override // app.support.util.MiscUtils
    public final void onFailure(CallbackRunnable callbackRunnable, Exception exc) {
        int i = this.mode;
        WalletFragment walletFragment = this.fragment;
        switch (i) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ViewStateTask(walletFragment, 0));
                return;
            case 1:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ViewStateTask(walletFragment, 1));
                return;
            default:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ViewStateTask(walletFragment, 2));
                return;
        }
    }

    @Override // app.support.util.MiscUtils
    public final void logEvent(CallbackRunnable callbackRunnable, Object... objArr) {
        int i = this.mode;
        WalletFragment walletFragment = this.fragment;
        switch (i) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(walletFragment, objArr, 0));
                return;
            case 1:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(walletFragment, objArr, 1));
                return;
            default:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                AppGlobals.getHandler().post(new ApiResponseTask(walletFragment, objArr, 2));
                return;
        }
    }
}
