/*
 * A background thread that waits for the LinphoneService singleton to appear, binds to it if it is
 * not yet bound, and then notifies the callback. The callback runs on this thread, not on the main
 * thread.
 */
package app.voip.support;

import android.content.Context;
import android.content.Intent;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.services.LinphoneService;

import app.core.LinphoneServiceHolder;
import app.support.util.TextUtils2;

public final class ServiceWaitThread extends Thread {
    private final ServiceReadyCallback callback;

    public ServiceWaitThread(ServiceReadyCallback callback){
        this.callback = callback;
    }

    @Override
    public final void run () {
        // This polls every 30 ms with no timeout. An interrupt is rethrown, which ends the thread
        // without binding or calling back.
        while (LinphoneService.instance == null) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Sentry.captureException(e);
                TextUtils2.showCrashMessage(e, "GetAppInfo class, ServiceWaitThread onResponse method");
                throw new RuntimeException("waiting thread sleep() has been interrupted");
            }
        }
        LinphoneServiceHolder holder = LinphoneServiceHolder.log.getInstance();
        // Binding is skipped when the holder already reports bound, so running this thread again
        // does not request a second bind.
        if (!holder.bound) {
            Intent intent = new Intent(MyApplication.appHolder.getActivity(), LinphoneService.class);
            MyApplication.appHolder.getActivity().bindService(intent, holder.connection, Context.BIND_AUTO_CREATE);
        }
        callback.onServiceReady();
    }
}
